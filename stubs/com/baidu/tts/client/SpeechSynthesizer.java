// Stand-in for the Baidu TTS SDK's synthesizer (a speech engine, not rebuilt): takes its settings, speaks nothing and answers speak with an error code.
package com.baidu.tts.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "per";
    public static final String PARAM_SPEED = "spd";
    /** What speak answers: there is no engine to speak with. */
    public static final int ERROR_NO_ENGINE = -1;

    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private SpeechSynthesizerListener listener;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public void auth(TtsMode mode) {
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public int initTts(TtsMode mode) {
        return 0;
    }

    public int setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
        return 0;
    }

    public int speak(String text, String utteranceId) {
        return ERROR_NO_ENGINE;
    }

    public int pause() {
        return 0;
    }

    public int resume() {
        return 0;
    }

    public int stop() {
        return 0;
    }

    public int setStereoVolume(float left, float right) {
        return 0;
    }

    public int release() {
        synchronized (SpeechSynthesizer.class) {
            instance = null;
        }
        return 0;
    }
}
