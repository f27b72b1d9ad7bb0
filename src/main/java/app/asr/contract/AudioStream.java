/*
 * Declares an audio stream whose offset, readiness and release are tracked per AudioSource, with
 * pause and resume for the whole stream.
 */
package app.asr.contract;

import app.context.SampleRate;

public interface AudioStream {

    long getOffset(AudioSource source);

    void release(AudioSource source);

    boolean isReady(AudioSource source);

    SampleRate getStatus();

    int getMode();

    int getCount();

    void pause();

    void resume();
}
