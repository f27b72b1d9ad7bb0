// Stand-in for the Baidu TTS SDK's synthesizer listener.
package com.baidu.tts.client;

public interface SpeechSynthesizerListener {
}
