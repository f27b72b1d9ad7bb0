/*
 * Singleton module that wraps a ClassicAudioRecord and registers two filters in its dispatcher. It
 * hands out RecordAudioSource objects that receive the chain's final output as listeners. Each
 * source buffers chunks in its own blocking pipe for readData. All sources share one open counter,
 * so recording starts on the first open and stops when the last open source closes.
 */
package com.dravavio.qiwu.module.record;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.SdkConfig;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.buffer.BufferedPipe;
import com.dravavio.voice.component.classic.CaeAudioFilter;
import com.dravavio.voice.component.classic.ClassicAudioRecord;
import com.dravavio.voice.component.classic.HaseAudioFilter;

public class AudioRecordManager extends Module implements IAudioRecord {

  private static final String TAG = AudioRecordManager.class.getSimpleName();

  private IAudioRecord iAudioRecord;

  public AudioRecordManager() {
    iAudioRecord = new ClassicAudioRecord();
    // Key 8 sorts below 128, so this filter comes before CaeAudioFilter in the dispatcher's chain.
    iAudioRecord.getAudioDispatcher().addAudioFilter(HaseAudioFilter.class, 8);
    iAudioRecord.getAudioDispatcher().addAudioFilter(CaeAudioFilter.class, 128);
  }

  /**
   * Holder idiom: the instance, and with it the recorder and filters, is created on the first
   * getInstance call.
   */
  public static class AudioRecordManagerHolder {
    private static AudioRecordManager sInstance = new AudioRecordManager();
  }

  public static AudioRecordManager getInstance() {
    return AudioRecordManagerHolder.sInstance;
  }

  /**
   * Shared by every source this manager creates; it counts opens that have not been matched by a
   * close.
   */
  private int audioOpenCount;

  public class RecordAudioSource implements IAudioSource, OnRecordListener {

    /**
     * Each source has its own pipe, so every open source gets a full copy of the delivered audio.
     */
    private final BufferedPipe ringBuffer = new BufferedPipe.Builder()
        .setBufferSize(512 * 1024)
        .setChunkSize(1024)
        .setBlocking(true)
        .build();

    public RecordAudioSource() {
      ringBuffer.setWriteEnabled(true);
      ringBuffer.setReady(true);
    }

    @Override
    public int closeAudioIn() {
      LogUtil.i(TAG, "closeAudioIn");
      // The guard keeps the count from going below zero on extra closes. The listener is removed
      // even when recording continues for other sources.
      if (audioOpenCount > 0) {
        audioOpenCount--;
        if (audioOpenCount == 0) {
          stop();
          LogUtil.i(TAG, "real closeAudioIn");
        }
      }
      getAudioDispatcher().removeOnRecordListener(this);
      return 0;
    }

    @Override
    public int openAudioIn() {
      // Starts capture only for the first open, and only if the recorder is not already running.
      if (audioOpenCount == 0 && !isRecording()) {
        start();
        LogUtil.i(TAG, "real openAudioIn");
      }
      audioOpenCount++;
      getAudioDispatcher().addOnRecordListener(this);
      return 0;
    }

    @Override
    public int readData(byte[] buffer, int offset) {
      try {
        // The offset argument is used as the byte count, and data is always written from index 0
        // of buffer. An interrupted read returns 0.
        return ringBuffer.read(buffer, 0, offset);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      return 0;
    }

    @Override
    public void onRecording(byte[] buffer, int offset, int length) {
      try {
        ringBuffer.write(buffer, offset, length);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    @Override
    public void onVolume(int vol) {
    }
  }

  @Override
  public void init(InitCallback initCallback) {
    // Saving must be set before the recorder is initialized.
    iAudioRecord.getAudioDispatcher().setSave(SdkConfig.cacheEnabled);
    iAudioRecord.init(initCallback);
  }

  public IAudioSource createAudioSource() {
    return new RecordAudioSource();
  }

  @Override
  public AudioDispatcher getAudioDispatcher() {
    return iAudioRecord.getAudioDispatcher();
  }

  @Override
  public boolean isRecording() {
    return iAudioRecord.isRecording();
  }

  @Override
  public void release() {
    iAudioRecord.release();
  }

  @Override
  public void start() {
    iAudioRecord.start();
  }

  @Override
  public void stop() {
    iAudioRecord.stop();
  }
}
