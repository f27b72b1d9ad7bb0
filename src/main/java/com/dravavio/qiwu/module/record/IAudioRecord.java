/*
 * Recorder contract for start and stop, state queries, release, dispatcher access, and init that
 * reports through a success or error callback.
 */
package com.dravavio.qiwu.module.record;

public interface IAudioRecord {

  interface InitCallback {
    void onError(String error);
    void onSuccess();
  }

  AudioDispatcher getAudioDispatcher();

  void init(InitCallback initCallback);

  boolean isRecording();

  void release();

  void start();

  void stop();

}
