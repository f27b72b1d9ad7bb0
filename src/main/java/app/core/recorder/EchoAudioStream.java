package app.core.recorder;

import app.asr.contract.AudioSource;
import app.asr.contract.AudioStream;
import app.asr.contract.EchoSession;
import app.context.SampleRate;

/**
 * The recorder all processors share (ContextTask.createRecorder makes the one instance). A
 * processor starts taking audio with getOffset, which answers the time it joined in ms, and leaves
 * with release; pause and resume hold the recording for all of them. The microphone and the native
 * echo-cancelling kernel that would fill it are a device and an engine outside this build, so no
 * audio is captured.
 */
public final class EchoAudioStream implements AudioStream {
    public static EchoAudioStream instance;

    public final EchoSession session = new EchoSession();
    public volatile boolean paused;

    @Override
    public long getOffset(AudioSource source) {
        if (!session.sources.contains(source)) {
            session.sources.add(source);
        }
        return System.currentTimeMillis();
    }

    @Override
    public void release(AudioSource source) {
        session.sources.remove(source);
    }

    @Override
    public boolean isReady(AudioSource source) {
        return session.sources.contains(source);
    }

    @Override
    public SampleRate getStatus() {
        SampleRate rate = session.sampleRate;
        return rate == null ? SampleRate.HIGH_RATE : rate;
    }

    /** Mono. */
    @Override
    public int getMode() {
        return 1;
    }

    /** Bytes per sample. */
    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
    }
}
