/*
 * Runs one speech-synthesis request and routes the engine's audio to a worker thread. init checks
 * authorisation for the engine type, creates the worker thread and main-thread handlers, builds a
 * local or cloud engine task, then posts MSG_NEW to the worker. Engine callbacks come back through
 * onInit, onError and onAudioData. onInit and sendMessage pass results to the main handler, while
 * errors and audio go to the worker handler. onAudioData treats a zero-length call as the end of
 * audio: it reports timing metrics, then either streams each chunk or posts all buffered chunks
 * joined into one array.
 */
package app.audio.player;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quavador.common.WavFileWriter;
import com.quavador.kernel.MP3;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import analysis.upload.AnalysisProxy;
import app.asr.engine.TtsListener;
import app.asr.request.AbstractRequest;
import app.asr.request.BaseRequest;
import app.auth.register.AppSettings;
import app.auth.register.ProfileState;
import app.auth.register.RegisterManager;
import app.common.util.CommonUtils;
import app.config.ApiException2;
import app.config2.BaseParams;
import app.config2.DefaultParams;
import app.config2.ParamsKindTwo;
import app.context.CarPickerListener;
import app.context.AppGlobals;
import app.file.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

public final class TtsProcessor implements TtsKernelListener {
    /**
     * Because the field is static, every instance logs under the tag set by the most recent init.
     */
    public static String tag = "";

     public Colors state = Colors.STATE_IDLE;
     public Context context;
     public RegisterManager authConfig; // 授权配置
     public ProfileState authResult; // 授权结果
     public HandlerThread workThread; // 工作线程
     public Looper workLooper; // 工作线程looper
     public Handler workHandler; // 工作线程Handler
     public Handler mainHandler; // 回调主线程Handler
     public SynthesizedBlockQueue callback; // 引擎回调监听器
     public PlayerPlaceholder dataSink; // 数据接收器
     public TtsEngine ttsEngine; // 合成引擎
     public TtsSession session;
     public app.file.CardInfo statInfo; // 统计信息
     public long createdTime; // 创建时间
     public long startTime; // 开始合成时间
     public long firstAudioTime; // 第一帧TTS音频时间
     public long lastAudioTime; // 最后一帧TTS音频时间
     public MP3 mp3Encoder; // mp3编码器
     public TtsListener eventListener; // SDK回调监听器
     public String lastError = null; // 标识上一次引擎错误
     public String recordId; // 请求唯一标识（id）
     public String engineType = ""; // 引擎类型
     public BaseParams processorParams; // 引擎config配置
     public AbstractRequest ttsParams; // 请求参数配置
     public CarPickerListener engineTask; // 引擎进行TTS合成的类
     /**
      * Holds copies of chunks in non-stream mode until the end marker arrives.
      */
     public ArrayList<byte[]> pendingChunks = new ArrayList<>();
     /**
      * The first onAudioData call flips this to true, so first-frame timing is taken only once
      * while it stays true.
      */
     public AtomicBoolean firstChunkFlag = new AtomicBoolean(false);

    // 初始化默认配置
     public final void init(
            final TtsListener eventListener,
            final BaseParams baseParams,
            final String engineType) {
        this.eventListener = eventListener;
        Objects.requireNonNull(baseParams);
        context = AppGlobals.context;
        processorParams = baseParams;
        tag = CommonUtils.concatTwoStrings(engineType, "Processor");
        this.engineType = engineType;
        authConfig = AppSettings.getInstance().getRegisterManager();
        // LocalTts asks for the "tts" profile, and every other engine type uses the null-argument
        // lookup.
        if (TextUtils.equals(engineType, "LocalTts")) {
            authResult = authConfig.getProfile(false, "tts");
        } else {
            authResult = authConfig.getProfile(null);
        }
        Logger2.info(tag, "authstate: " + authResult.toString());
        // Returning here leaves workLooper null, so later postMessage calls on this instance do
        // nothing.
        if (!authResult.valid) {
            reportAuthError();
            return;
        }

        // The worker thread and handlers are created only once, so calling init again reuses them.
        if (workHandler == null) {
            workThread = new HandlerThread(CommonUtils.appendTwoStrings(
                    new StringBuilder(), tag, "_Thread"));
            workThread.start();
            workLooper = workThread.getLooper();
            workHandler = new CardInfo(this, workLooper);
        }

        if (mainHandler == null) {
            Looper looper = context.getMainLooper();
            mainHandler = new MusicPlayerManager(this, looper);
        }
        // baseParams must be ParamsKindTwo for LocalTts or DefaultParams for CloudTts, or the cast
        // throws ClassCastException. Any other engine type creates no engine task, but MSG_NEW is
        // still posted.
        if (TextUtils.equals(engineType, "LocalTts")) {
            processorParams = (ParamsKindTwo) baseParams;
            engineTask = new CrashHandler2(TtsProcessor.this);
        } else if (TextUtils.equals(engineType, "CloudTts")) { // 云端引擎
            processorParams = (DefaultParams) baseParams;
            engineTask = new CloudTtsKernel(TtsProcessor.this);
            ((CloudTtsKernel) engineTask).setProfile(authConfig);
        }

        // 初始化
        postMessage(ScrollLayoutListener.MSG_NEW, null);
    }

    // 上报鉴权错误
    public final void reportAuthError() {
        // Copies the error id and text from the failed authorisation result, and does nothing
        // further if no listener is set.
        ApiException2 exception = new ApiException2();
        exception.setErrId(authResult.authErrMsg.errId);
        exception.error = authResult.authErrMsg.error;
        if (eventListener != null) {
            eventListener.reportError(exception);
        }
    }

    // 向工作线程发送消息
     public final void postMessage(ScrollLayoutListener msgType, Object msgData) {
        // Messages posted before the worker exists, for example after a failed authorisation, are
        // dropped.
        if (workLooper == null || workHandler == null) {
            return;
        }

        // The enum's value becomes the message's what field and msgData becomes obj.
        Message.obtain(workHandler, msgType.value, msgData).sendToTarget();
    }

    public static void logInvalidState(TtsProcessor ttsProcessor, ScrollLayoutListener scrollLayoutListener) {
        Logger2.error(tag, "Invalid State：" + ttsProcessor.state.name() + " when MSG: " +
                scrollLayoutListener.name());
    }

    // 转换状态
    public final void transferState(Colors next) {
        Logger2.info(tag, "transfer:" + state + " to:" + next);
        state = next;
    }


    public static boolean isStreamMode(AbstractRequest request)
    {
        // Comparing two equal literals is always true, so the result equals streamMode. A request
        // that is not a BaseRequest throws ClassCastException.
        return ((BaseRequest) request).streamMode && TextUtils.equals("cloud", "cloud");
    }

    public static void feedFile(TtsProcessor ttsProcessor, File file)
    {
        try {
            // The buffer is reused for every read; this works because onAudioData copies each
            // chunk.
            byte[] buffer = new byte[2048];

            boolean firstRead = true;
            try (FileInputStream fis = new FileInputStream(file))
            {


                int len;

                while ((len = fis.read(buffer)) != -1) {
                    if (firstRead) {
                        firstRead = false;
                        // Only the first block goes through removeWaveHeader, and the full length
                        // of the returned array is fed.
                        byte[] data = WavFileWriter.removeWaveHeader(buffer);
                        ttsProcessor.onAudioData(data, data.length);

                    } else {
                        ttsProcessor.onAudioData(buffer, len);
                    }
                }
                // The closing zero-length call marks the end of audio and triggers onAudioData's
                // end handling.
                ttsProcessor.onAudioData(buffer, 0);
            }

        } catch (Exception exception)
        {
            // Errors from opening or reading the file are only printed, and feeding stops there.
            exception.printStackTrace();
        }
    }

    public static void sendMessage(TtsProcessor ttsProcessor, TtsMessageType ttsMessageType, Object object)
    {
        Handler handler;
        // Nothing is sent until init has created the main handler.
        if ((handler = ttsProcessor.mainHandler) != null)
            Message.obtain(handler, ttsMessageType.messageType, object).sendToTarget();
    }

    // ttsKernal返回到processor
    public final void onInit(int i) {
        // Only a result of 0 moves the state to INITIALIZED, but every result is forwarded with
        // what 0.
        if (i == 0) {
            transferState(Colors.STATE_INITIALIZED);
        }
        Handler handler = mainHandler;
        if (handler != null) {
            Message.obtain(handler, 0, i).sendToTarget();
        }
    }

    @Override
    public final void onError(ApiException2 exception) {
        // Errors are moved onto the worker thread rather than handled on the caller's thread.
        postMessage(ScrollLayoutListener.MSG_ERROR, exception);
    }

    public final void onAudioData(final byte[] buffer, final int size) {
        // 首帧音频
        if (firstChunkFlag.compareAndSet(false, true)) {
            firstAudioTime = System.currentTimeMillis();
            CommonUtils.logLongToFile(new StringBuilder("mFirstAudioTime : "), firstAudioTime, tag);
            Logger2.info(tag, "TTS.FIRST");
            if (eventListener != null && eventListener.wakeupCallback != null) {
                String dialogId = eventListener.owner.label;
            }
        }

        // The data is copied because callers may reuse their buffer. A size of 0 gives an empty
        // array.
        final byte[] audioBuffer = new byte[size];
        if (size > 0) {
            System.arraycopy(buffer, 0, audioBuffer, 0, size);
        }

        boolean isLastTtsAudio = false;
        long currentTimeMillis = System.currentTimeMillis();
        // A size of 0 is the end-of-audio marker.
        if (size == 0) {
            isLastTtsAudio = true;
            lastAudioTime = System.currentTimeMillis();
            CommonUtils.logLongToFile(new StringBuilder("mLastAudioTime : "), lastAudioTime, tag);
            Logger2.info(tag, "TTS.END");

            try {
                JSONObject obj = new JSONObject();
                // Example: with startTime 1000, firstAudioTime 1300 and lastAudioTime 2500,
                // totalcost is 1500 and firstcost is 300.
                obj.put("totalcost", lastAudioTime - startTime);
                obj.put("firstcost", firstAudioTime - startTime);

                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("recordId", recordId);
                params.put("mode", "lite");

                // Local reports carry the engine config JSON, while cloud reports carry the
                // request parsed back from its JSON string.
                if (engineType.equals("LocalTts")) {
                    params.put("module", "local_cost");
                    JSONObject local_config = new JSONObject();
                    try {
                        if (processorParams != null) {
                            local_config.put("config", processorParams.toJson());
                        }
                        if (ttsParams != null) {
                            local_config.put("param", null);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    AnalysisProxy.getInstance().getMonitor().report("local_tts_cost", "info", "local_cost",
                            null, local_config, obj, params);
                } else if (engineType.equals("CloudTts")) {
                    params.put("module", "cloud_cost");
                    // If this string fails to parse, the JSONException is caught below and the
                    // cloud report is skipped.
                    JSONObject cloud_config = new JSONObject(((BaseRequest) ttsParams).toJsonString());
                    AnalysisProxy.getInstance().getMonitor()
                            .report("cloud_melritix_cost", "info", "cloud_cost", recordId, cloud_config, obj, params);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Without request params, no audio is forwarded, though end-of-audio metrics above have
        // already been reported.
        if (ttsParams == null) {
            return;
        }

        // Stream mode posts every chunk as it arrives, including the empty end chunk, so the
        // worker sees the end as a zero-length array.
        if (isStreamMode(ttsParams)) {
            postMessage(ScrollLayoutListener.MSG_FEED_DATA_BY_STREAM, audioBuffer);
        } else {
            // Example: chunks of 2048, 1500 and 0 bytes give totalLength 3548, which is copied in
            // order into one array.
            pendingChunks.add(audioBuffer);
            if (isLastTtsAudio) {
                int totalLength = 0;
                for(byte[] chunk : pendingChunks) {
                    totalLength += chunk.length;
                }
                byte[] allAudio = new byte[totalLength];

                int currentPos = 0;
                for(byte[] chunk : pendingChunks) {
                    System.arraycopy(chunk, 0, allAudio, currentPos, chunk.length);
                    currentPos += chunk.length;
                }
                // Clearing the list keeps old chunks out of the next request's audio.
                pendingChunks.clear();
                postMessage(ScrollLayoutListener.MSG_FEED_DATA_BY_CHUNK, allAudio);
            }
        }
    }
}
