/*
 * Declares the contract a synthesis engine implements: initialisation with context, two sample
 * rates, an engine selector and silence time, plus configuration, listener wiring, playback
 * control and position reporting.
 */
package app.audio.player;

import android.content.Context;

import app.asr.contract.EchoCallback;

public interface TtsEngine {
    void init(Context context, int SR_AUDIO, int SR_TEXT,
              int localEngine, int silenceTime);

    void setConfig(EchoCallback config2);

    void setListener(SynthesizedBlockQueue listener);

    void setMuted(boolean mute);

    void setAudioFormat(int sampleRate, int channels, int encoding);

    void stop();

    void start();

    void pause();

    void release();

    long getPosition();
}
