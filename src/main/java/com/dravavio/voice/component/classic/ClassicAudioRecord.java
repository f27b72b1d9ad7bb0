/*
 * Captures microphone PCM with Android's AudioRecord and pushes it into an AudioDispatcher, whose
 * filters do any further processing. init only initializes the dispatcher and reports its code.
 * start opens the recorder and then starts the LoopWorker, whose onPolling reads a buffer and
 * dispatches it at priority 0. stop and release both halt the worker before stopping and freeing
 * the recorder, and release also releases the dispatcher first. The isRecording flag is driven by
 * the worker's lifecycle callbacks, not by start or stop directly.
 */
package com.dravavio.voice.component.classic;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.buffer.LifecycleListener;
import com.dravavio.qiwu.buffer.LoopWorker;
import com.dravavio.qiwu.module.record.AudioDispatcher;
import com.dravavio.qiwu.module.record.IAudioRecord;

/**
 * Description:
 * 音频源经典实现者
 *
 *
 */
public class ClassicAudioRecord implements IAudioRecord {

    private static final String TAG = "ClassicAudioRecord";
    private AudioRecord audioRecord;
    private Option option = new Option();
    public boolean isRecording = false;

    /**
     * The read buffer is allocated once in onInit, sized from the option in effect at that moment,
     * and reused for every read in onPolling.
     */
    public LoopWorker polling = new LoopWorker(new LifecycleListener() {
        public byte[] buffer;

        @Override
        public void onStop() {
            isRecording=false;
        }

        @Override
        public void onInit() {
            buffer = new byte[getMinBufferSize()];
        }

        @Override
        public void onPause() {
            isRecording=false;
        }

        @Override
        public void onResume() {
            isRecording = true;
        }

        @Override
        public void onPolling() {
            // read returns the byte count or a negative AudioRecord error code. Only positive
            // counts are forwarded; anything else is just logged, and polling goes on.
            int len = audioRecord.read(buffer, 0, buffer.length);
            if(len>0){
                audioDispatcher.dispatchAudio(0,buffer,0,len);
            }else{
                LogUtil.d(TAG,len+"");
            }


        }
    });
    public AudioDispatcher audioDispatcher = new AudioDispatcher();


    @Override
    public AudioDispatcher getAudioDispatcher() {
        return audioDispatcher;
    }


    /**
     * Asks Android for the smallest valid capture buffer in bytes for the option's rate, channel
     * and encoding. For an unsupported combination the platform returns a negative error code
     * instead.
     */
    public int getMinBufferSize() {
        return AudioRecord.getMinBufferSize(option.sampleRate,
                option.channelConfig,
                option.audioFormat);
    }


    @Override
    public void init(InitCallback initCallback) {

        // Any nonzero dispatcher code reaches onError as its decimal string, so -1 arrives as
        // "-1".
        int code = audioDispatcher.init();
        if(code==0){
            initCallback.onSuccess();
        }else{
            initCallback.onError(code+"");
        }

    }

    @Override
    public boolean isRecording() {
        return isRecording;
    }

    @Override
    public void release() {

        // The dispatcher goes first, then the same worker and recorder teardown that stop
        // performs.
        audioDispatcher.release();

        try {
            polling.stop();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (audioRecord != null) {
            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void start() {
        try {
            // The recorder has to exist before the worker starts, because onPolling dereferences
            // audioRecord. If startRecording throws IllegalStateException, the worker is never
            // started.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    option.sampleRate,
                    option.channelConfig,
                    option.audioFormat,
                    getMinBufferSize());
            audioRecord.startRecording();

            polling.start2();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        try {
            // The worker stops first because onPolling reads audioRecord, which the following
            // steps stop, release and set to null.
            polling.stop();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (audioRecord != null) {
            try {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Capture parameters with chainable setters. The defaults are 16000 Hz, mono and 16-bit PCM.
     */
    public static class Option {
        /**
         * 采样率
         */
        private int sampleRate = 16000;
        /**
         * 声道配置
         */
        private int channelConfig = AudioFormat.CHANNEL_IN_MONO;

        private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

        public Option setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public Option setChannelConfig(int channelConfig) {
            this.channelConfig = channelConfig;
            return this;
        }

        public Option setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }
    }
}
