package com.dravavio.voice.component.classic;

import com.dravavio.qiwu.module.record.AudioDispatcher;
import com.dravavio.qiwu.module.record.AudioFilter;

/**
 * The microphone-array stage (CAE) after HaseAudioFilter. Its engine is a native library that is
 * not in this build, so init fails (-1) and the dispatcher's init with it; no audio passes.
 */
public class CaeAudioFilter extends AudioFilter {
    public CaeAudioFilter(AudioDispatcher dispatcher, int priority) {
        super(dispatcher, priority);
    }

    @Override
    public int init() {
        return -1;
    }

    @Override
    public void filterAudio(byte[] buffer, int offset, int length) {
    }

    @Override
    public void release() {
    }
}
