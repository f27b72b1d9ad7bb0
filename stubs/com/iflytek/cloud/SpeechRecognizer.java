// Stand-in for the iFlytek speech recogniser (a speech engine, not rebuilt): init reports that there is no engine; listening fails at once.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {

    /** The code of an engine that is not there. */
    public static final int ERROR_NO_ENGINE = 21001;

    private static SpeechRecognizer recognizer;

    private final Map<String, String> parameters = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.main.post(() -> listener.onInit(ERROR_NO_ENGINE));
        }
        return recognizer;
    }

    public static SpeechRecognizer getRecognizer() {
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    public int startListening(RecognizerListener listener) {
        main.post(() -> listener.onError(new SpeechError(ERROR_NO_ENGINE, "no speech engine")));
        return ERROR_NO_ENGINE;
    }

    public boolean isListening() {
        return false;
    }

    public int writeAudio(byte[] data, int offset, int length) {
        return ERROR_NO_ENGINE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public int updateLexicon(String name, String content, LexiconListener listener) {
        main.post(() -> listener.onLexiconUpdated(name, new SpeechError(ERROR_NO_ENGINE, "no speech engine")));
        return ERROR_NO_ENGINE;
    }

    public boolean destroy() {
        synchronized (SpeechRecognizer.class) {
            recognizer = null;
        }
        return true;
    }
}
