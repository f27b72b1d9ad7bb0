// Stand-in for the iFlytek speech SDK's lexicon listener.
package com.iflytek.cloud;

public interface LexiconListener {
    void onLexiconUpdated(String lexiconId, SpeechError error);
}
