/*
 * Captures PCM audio from an ALSA card through native calls and hands each read buffer to an
 * AudioDispatcher. A LoopWorker drives capture: onInit opens the card and sizes a byte buffer from
 * the native layer, onPolling reads into it again and again, and onStop closes the handle. The
 * static fields supply the open parameters, and pcmHandle is read after opening and reset to 0 on
 * stop. The start method launches the worker, while stop and release halt it.
 */
package com.iflytek.alsa;

import com.dravavio.comm.util.LogUtil;
import com.dravavio.qiwu.buffer.LifecycleListener;
import com.dravavio.qiwu.buffer.LoopWorker;
import com.dravavio.qiwu.module.record.AudioDispatcher;
import com.dravavio.qiwu.module.record.IAudioRecord;
import com.iflytek.alsa.jni.AlsaJni;

public class AlsaAudioRecord implements IAudioRecord {

    public static int pcmHandle = 0;
    public static int mPcmChannel = 8;
    public static int mPcmSampleRate  = 16000;
    public static int mPcmPeriodSize = 1536;
    public static int mPcmFormat = 0;
    public static int mPcmPeriodCount = 8;
    public static int mPcmDevice = 0;
    private static final String TAG = "AlsaAudioRecord";

    public AudioDispatcher audioDispatcher;

    public AlsaAudioRecord() {
        audioDispatcher = new AudioDispatcher();
    }

    @Override
    public void init(InitCallback initCallback) {
        int ret = audioDispatcher.init();
        if (ret == 0) {
            initCallback.onSuccess();
        } else {
            // A non-zero dispatcher code becomes the error message as a decimal string.
            initCallback.onError("" + ret);
        }
    }

    @Override
    public AudioDispatcher getAudioDispatcher() {
        return audioDispatcher;
    }

    @Override
    public void release() {
        audioDispatcher.release();
        try {
            polling.stop();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public boolean isPolling;
    public LoopWorker polling = new LoopWorker(new LifecycleListener() {
        public byte[] data;

        @Override
        public void onInit() {
            // The card number is -1 when root is unavailable, and opening still goes ahead with
            // that value after the log line.
            int nCardNum = USBCardFiner.haveRoot()?USBCardFiner.fetchCards():-1;
            if(nCardNum == -1) {
                LogUtil.d(TAG, "PcmCard not found");
            }
            if(AlsaJni.pcmOpen(nCardNum, mPcmDevice, mPcmChannel,
                    mPcmSampleRate, mPcmPeriodSize, mPcmPeriodCount,
                    mPcmFormat, AlsaAudioRecord.this) != 0) {
                LogUtil.d(TAG,"PcmCard can't open");
            }
            // Failures in this method are only logged, so the buffer size and recording start are
            // still attempted.
            int buffersize = AlsaJni.pcm_buffer_size(pcmHandle);
            if(buffersize <= 0) {
                LogUtil.d(TAG,"Error bufferSize");
            }
            // Native recording gets the per-read size and eight times that size, e.g. 3072 and
            // 24576.
            if(AlsaJni.pcm_start_record(buffersize, buffersize * 8) != 0) {
                LogUtil.d(TAG,"PcmCard can't record");
            }
            data = new byte[buffersize];
        }

        @Override
        public void onPolling() {
            int ret = AlsaJni.pcm_read(data, data.length);
            if (ret > 0) {
                // Only the ret bytes actually read are forwarded, starting at offset 0 of data.
                audioDispatcher.dispatchAudio(0, data, 0, ret);
            } else {
                LogUtil.d(TAG,"pcm read:" + ret);
            }
        }

        @Override
        public void onPause() {
            // isPolling changes only in these callbacks, so isRecording reports the worker's pause
            // and resume state, not whether start was called.
            isPolling = false;
        }

        @Override
        public void onResume() {
            isPolling = true;
        }

        @Override
        public void onStop() {
            isPolling = false;
            AlsaJni.pcm_close(pcmHandle);
            pcmHandle = 0;
        }
    });

    @Override
    public boolean isRecording() {
        return isPolling;
    }

    @Override
    public void start() {
        polling.start2();
    }

    @Override
    public void stop() {
        try {
            polling.stop();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
