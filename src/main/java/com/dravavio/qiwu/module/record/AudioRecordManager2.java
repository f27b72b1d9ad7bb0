/*
 * Singleton recorder that reads 16 kHz mono 16-bit PCM directly from the microphone with Android
 * AudioRecord; it has no dispatcher, so getAudioDispatcher returns null. init creates the
 * AudioRecord, and start begins capture and runs readAudio on a pooled thread. That thread pushes
 * each read to the RecordStreamListeners until stop moves status away from START.
 * StreamAudioSource objects register as listeners and buffer chunks in a blocking pipe. They share
 * an open counter, so the first open starts recording and the last close stops it. init must run
 * before start, or start throws.
 */
package com.dravavio.qiwu.module.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.base.Module;
import com.dravavio.qiwu.buffer.BufferedPipe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecordManager2 extends Module implements IAudioRecord {

  private static final String TAG = AudioRecordManager2.class.getSimpleName();

  /**
   * Private so that instances come only from getInstance.
   */
  private AudioRecordManager2() {
  }

  @Override
  public AudioDispatcher getAudioDispatcher() {
    return null;
  }

  public static class AudioRecordManagerHolder {
    private static AudioRecordManager2 sInstance = new AudioRecordManager2();
  }

  public static AudioRecordManager2 getInstance() {
    return AudioRecordManagerHolder.sInstance;
  }

  /**
   * 音频采集
   */
  private static final int AUDIO_INPUT = MediaRecorder.AudioSource.MIC;
  /**
   * 采样率
   */
  private static final int AUDIO_SAMPLE_RATE = 16000;
  /**
   * 通道数
   */
  private static final int AUDIO_CHANNEL = AudioFormat.CHANNEL_IN_MONO;
  /**
   * 量化位数
   **/
  private static final int AUDIO_ENCODING = AudioFormat.ENCODING_PCM_16BIT;
  /**
   * 缓存的音频
   */
  private int bufferSizeInBytes = 0;
  private AudioRecord audioRecord;//录音的类

  //录音的状态
  public enum Status {
    //未开始
    STATUS_NO_READY,
    //预备
    STATUS_READY,
    //录音
    STATUS_START,
    //暂停
    STATUS_PAUSE,
    //停止
    STATUS_STOP
  }

  /**
   * Volatile so the reader thread sees stop changing the status to PAUSE and leaves its loop.
   */
  private volatile Status status = Status.STATUS_NO_READY;//录音状态;

  private List<String> filesName = new ArrayList<>();//录音文件

  /**
   * Each call to start submits one readAudio task; the cached pool reuses an idle thread or
   * creates a new one.
   */
  private ExecutorService mExecutorService = Executors.newCachedThreadPool();    //录音的线程池

  private int audioOpenCount;

  public interface RecordStreamListener {
    /**
     * 录音
     */
    void onRecording(byte[] buffer, int offset, int length);

    void finishRecord();
  }

  /**
   * Read by the reader thread on each pass; addListener skips a listener that is already present
   * by equals.
   */
  private List<RecordStreamListener> listener = new ArrayList<>();

  public void addListener(RecordStreamListener listener) {
    if (!this.listener.contains(listener))
      this.listener.add(listener);
  }

  public void removeListener(RecordStreamListener listener) {
    this.listener.remove(listener);
  }

  @Override
  public void init(InitCallback initCallback) {
    // The minimum buffer size also sets readAudio's chunk size. For example, a result of 1280
    // bytes means up to 640 samples, or 40 ms at 16 kHz, per read.
    bufferSizeInBytes = AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING);
    audioRecord = new AudioRecord(AUDIO_INPUT, AUDIO_SAMPLE_RATE, AUDIO_CHANNEL, AUDIO_ENCODING, bufferSizeInBytes);
    // READY is one of the two states that start accepts.
    status = Status.STATUS_READY;
  }

  public class StreamAudioSource implements RecordStreamListener, IAudioSource {


    private final BufferedPipe ringBuffer = new BufferedPipe.Builder()
        .setBufferSize(512 * 1024)
        .setChunkSize(1024)
        .setBlocking(true)
        .build();

    public StreamAudioSource() {
      ringBuffer.setWriteEnabled(true);
      ringBuffer.setReady(true);
    }

    @Override
    public void onRecording(byte[] buffer, int offset, int length) {
      try {
        LogUtil.i(TAG, "writeData:" + length);
        ringBuffer.write(buffer, offset, length);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    @Override
    public void finishRecord() {
    }

    @Override
    public int closeAudioIn() {
      LogUtil.i(TAG, "closeAudioIn");
      if (audioOpenCount > 0) {
        audioOpenCount--;
        if (audioOpenCount == 0) {
          stop();
          LogUtil.i(TAG, "real closeAudioIn");
        }
      }
      removeListener(this);
      return 0;
    }

    @Override
    public int openAudioIn() {
      LogUtil.i(TAG, "openAudioIn");
      if (audioOpenCount == 0 && !isRecording()) {
        start();
        LogUtil.i(TAG, "real openAudioIn");
      }
      audioOpenCount++;
      addListener(this);
      return 0;
    }

    @Override
    public int readData(byte[] buffer, int offset) {
      int ret = 0;
      try {
        LogUtil.i(TAG, "readData:" + offset);
        // The offset argument is used as the byte count, and data is written from index 0 of
        // buffer.
        ret = ringBuffer.read(buffer, 0, offset);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      return ret;
    }
  }

  @Override
  public boolean isRecording() {
    return status == Status.STATUS_START;
  }

  public IAudioSource createAudioSource() {
    return new StreamAudioSource();
  }

   /*
   * 录音基本操作
   * */

  /**
   * 释放
   */
  @Override
  public void release() {
    // Clears the recorder and resets the status, so start throws until init runs again.
    if (audioRecord != null) {
      audioRecord.release();
      audioRecord = null;
    }
    status = Status.STATUS_NO_READY;
  }

  /**
   * 开始录音
   */
  @Override
  public void start() {
    // Only READY or PAUSE get past these checks, so after stop, start resumes with the same
    // AudioRecord.
    if (status == Status.STATUS_NO_READY || audioRecord == null) {
      throw new IllegalStateException("录音尚未初始化,请检查是否禁止了录音权限~");
    } else if (status == Status.STATUS_START) {
      throw new IllegalStateException("正在录音");
    } else {
      audioRecord.getState();
      audioRecord.startRecording();//开始录音
      // The status is set before the task is submitted, so the read loop's condition is already
      // true when the thread begins.
      status = Status.STATUS_START;
      mExecutorService.execute(new Runnable() {
        @Override
        public void run() {
          readAudio();
        }
      });
    }
  }

  /**
   * Every listener gets the bytes just read on each pass. Once the loop ends, each listener gets
   * finishRecord exactly once.
   */
  private void readAudio() {
    byte[] audiodata = new byte[bufferSizeInBytes];
    while (status == Status.STATUS_START) {
      // Returns the number of bytes read, or a negative error code.
      int readsize = audioRecord.read(audiodata, 0, bufferSizeInBytes);

      // A read that returns no bytes or an error code is not passed on.
      if (readsize > 0) {
        // An exception from any listener skips the remaining listeners for this chunk only; the
        // loop keeps reading.
        try {
          if (listener != null) {
            for (int i = 0; i < listener.size(); i++) {
              listener.get(i).onRecording(audiodata, 0, readsize);
              LogUtil.i(TAG, "RecordStreamListener:" + readsize);
            }
          }
        } catch (Exception e) {
          e.getMessage();
        }
      }
    }
    if (listener != null) {
      for (int i = 0; i < listener.size(); i++) {
        listener.get(i).finishRecord();
      }
    }
  }

  /**
   * 暂停录音
   */
  @Override
  public void stop() {
    // Throws unless capture is running, including when a source's last close arrives after
    // recording has already stopped.
    if (status != Status.STATUS_START) {
      throw new IllegalStateException("没有在录音");
    }
    // The status changes before the device stops, so the reader loop exits after its current read
    // returns.
    status = Status.STATUS_PAUSE;
    audioRecord.stop();
  }

}
