package com.dravavio.voice.component.classic;

import com.dravavio.qiwu.module.record.AudioDispatcher;

import app.audio.filter.MusicPlayerManager;

/**
 * Adds nothing of its own; all behaviour comes from MusicPlayerManager.
 */
public class CaeAudioFilter extends MusicPlayerManager {
    public CaeAudioFilter(AudioDispatcher dispatcher, int priority) {
        super(dispatcher, priority);
    }
}
