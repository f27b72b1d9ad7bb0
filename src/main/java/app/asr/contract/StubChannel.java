/*
 * Implements AudioStream with fixed answers: pause and resume do nothing, status is HIGH_RATE,
 * mode 8 and count 2, and each per-source call fails.
 */
package app.asr.contract;

import app.context.SampleRate;

public final class StubChannel implements AudioStream {
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    // Source operations are not supported by this stub.
    @Override
    public long getOffset(AudioSource msg) {
        // Throwing null raises a NullPointerException, so callers get that exception here and in
        // release and isReady.
        throw null;
    }

    @Override
    public void release(AudioSource msg) {
        throw null;
    }

    @Override
    public boolean isReady(AudioSource msg) {
        throw null;
    }

    @Override
    public SampleRate getStatus() {
        return SampleRate.HIGH_RATE;
    }

    @Override
    public int getMode() {
        return 8;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
