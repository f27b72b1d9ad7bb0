// Stand-in for the Unisound speech synthesizer (a speech engine, not rebuilt): takes its options, speaks nothing and answers with an error code.
package com.unisound.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    /** What init and playText answer: there is no engine. */
    public static final int ERROR_NO_ENGINE = -1;

    private final Map<Integer, Object> options = new HashMap<>();
    private SpeechSynthesizerListener listener;

    public SpeechSynthesizer(Context context, String appKey, String secret) {
    }

    public int init(String config) {
        return ERROR_NO_ENGINE;
    }

    public void setOption(int key, Object value) {
        options.put(key, value);
    }

    public void setTTSListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int playText(String text) {
        return ERROR_NO_ENGINE;
    }

    public boolean isPlaying() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public int release(int type, String reason) {
        listener = null;
        return 0;
    }
}
