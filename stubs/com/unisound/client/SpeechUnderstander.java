// Stand-in for the Unisound speech understander and wake-up (a speech engine, not rebuilt): takes its options, hears nothing and answers init with an error code.
package com.unisound.client;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpeechUnderstander {

    /** What init answers: there is no engine. */
    public static final int ERROR_NO_ENGINE = -1;

    private final Map<Integer, Object> options = new HashMap<>();
    private final List<String> wakeupWords = new ArrayList<>();
    private SpeechUnderstanderListener listener;
    private IAudioSource audioSource;

    public SpeechUnderstander(Context context, String appKey, String secret) {
    }

    public int init(String config) {
        return ERROR_NO_ENGINE;
    }

    public void setOption(int key, Object value) {
        options.put(key, value);
    }

    public void setListener(SpeechUnderstanderListener listener) {
        this.listener = listener;
    }

    public void setAudioSource(IAudioSource audioSource) {
        this.audioSource = audioSource;
    }

    public int setWakeupWord(List<String> words) {
        wakeupWords.clear();
        wakeupWords.addAll(words);
        return 0;
    }

    public void start() {
    }

    public void start(String tag) {
    }

    public void stop() {
    }

    public void cancel() {
    }

    public int release(int type, String reason) {
        listener = null;
        return 0;
    }
}
