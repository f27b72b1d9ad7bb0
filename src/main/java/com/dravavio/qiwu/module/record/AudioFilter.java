/*
 * Base for one stage in AudioDispatcher's chain. It keeps the dispatcher and its priority key, so
 * a subclass can pass its output onward by calling dispatchAudio with its own priority.
 */
package com.dravavio.qiwu.module.record;

public abstract class AudioFilter {

  private AudioDispatcher audioDispatcher;

  private int priority;

  public AudioFilter(AudioDispatcher audioDispatcher, int priority) {
    this.audioDispatcher = audioDispatcher;
    this.priority = priority;
  }

  public AudioDispatcher getAudioDispatcher() {
    return audioDispatcher;
  }

  public int getPriority() {
    return priority;
  }

  public abstract void filterAudio(byte[] buffer, int offset, int length);

  public abstract int init();

  public abstract void release();

}
