// Stand-in for the Unisound speech SDK's SpeechSynthesizerListener.
package com.unisound.client;

public interface SpeechSynthesizerListener {
}
