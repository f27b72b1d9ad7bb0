package app.asr.contract;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.context.SampleRate;

/**
 * The shared recorder's session: the processor it was bound for, at which sample rate, and the
 * processors that are taking its audio now.
 */
public final class EchoSession {
    public AudioSource audioSource;
    public SampleRate sampleRate;
    public final List<AudioSource> sources = new CopyOnWriteArrayList<>();

    public synchronized void bind(SampleRate sampleRate, AudioSource audioSource) {
        this.sampleRate = sampleRate;
        this.audioSource = audioSource;
    }
}
