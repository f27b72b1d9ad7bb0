// Stand-in for the Baidu TTS SDK's modes.
package com.baidu.tts.client;

public enum TtsMode { ONLINE, MIX, OFFLINE }
