package analysis.upload;

import com.quavador.common.AITimer;

import java.util.Map;

import app.file.Logger2;
import cloud.zallario.AnalysisMessage;
import cloud.zallario.LogUploader;
import cloud.zallario.UploadConfig;
import cloud.zallario.UploadOptions;

import org.json.JSONObject;

/**
 * Uploads one kind of audio analysis (wake-up, pre-wake-up, local ASR) to the log server. The
 * server's config section turns it on (handleConfig); it then records events through its own
 * LogUploader, which starts sending once delayTimeMillis have passed (DelayedStartTask). The
 * audio file of the event being recorded is handed in through setUserId and goes up with the
 * event; release lets go of it. Made without upload parameters it can't upload and stays off.
 */
public final class AnalysisAudioImpl implements AnalysisAudio {
    public String tag = "AnalysisAudioImpl";
    public LogUploader logUploader;
    public DelayedStartTask delayedStartTask;
    public long startTimeMillis;
    public long haveDelayTimeMillis;
    public int delayTimeMillis;

    private final AnalysisParam param;
    private final OpusEncoder encoder;
    private String audioPath;

    public AnalysisAudioImpl() {
        this(null, null);
    }

    public AnalysisAudioImpl(AnalysisParam param, OpusEncoder encoder) {
        this.param = param;
        this.encoder = encoder;
    }

    /** Lets go of the event's audio file. */
    @Override
    public synchronized void release() {
        audioPath = null;
    }

    private void stopUploading() {
        if (delayedStartTask != null) {
            delayedStartTask.cancel();
            delayedStartTask = null;
        }
        if (logUploader != null) {
            logUploader.release();
            logUploader = null;
        }
    }

    @Override
    public boolean isReady() {
        return logUploader != null;
    }

    /** The audio file of the event about to be recorded. */
    @Override
    public synchronized void setUserId(String userid) {
        this.audioPath = userid;
    }

    /** A section turns uploading on (its dBName names the cache); none turns it off. */
    @Override
    public synchronized boolean handleConfig(JSONObject config) {
        stopUploading();
        if (config == null || param == null) {
            return false;
        }
        UploadOptions options = new UploadOptions(param.logId);
        UploadConfig upload = options.config;
        upload.baseUrl = param.uploadUrl;
        upload.project = param.project;
        upload.productId = param.productId;
        upload.deviceId = param.deviceId;
        upload.callerType = param.callerType;
        upload.callerVersion = param.sdkVersion;
        upload.version = param.sdkVersion;
        upload.maxCacheNums = param.maxCacheNum;
        upload.immediately = param.uploadImmediately;
        upload.dbName = config.optString("dBName", null);
        logUploader = new LogUploader(param.context, options, encoder);
        haveDelayTimeMillis = 0;
        restart();
        return true;
    }

    @Override
    public boolean isEnabled() {
        return logUploader != null;
    }

    @Override
    public synchronized void recordEvent(String tag, String level, String module, String recordId,
                            JSONObject input, JSONObject output, Map<String, Object> extra) {
        LogUploader uploader = logUploader;
        if (uploader == null) {
            return;
        }
        AnalysisMessage message = new AnalysisMessage();
        message.put("tag", tag);
        message.put("level", level);
        message.put("module", module);
        message.put("recordId", recordId);
        message.put("input", input);
        message.put("output", output);
        if (extra != null) {
            for (Map.Entry<String, Object> entry : extra.entrySet()) {
                message.put(entry.getKey(), entry.getValue());
            }
        }
        message.build();
        uploader.upload(message);
        if (audioPath != null) {
            uploader.uploadFile(audioPath);
        }
    }

    /** Schedules the start of sending for what is left of delayTimeMillis. */
    public synchronized void restart() {
        if (delayedStartTask != null) {
            delayedStartTask.cancel();
        }
        delayedStartTask = new DelayedStartTask(this, (byte) 0);
        startTimeMillis = System.currentTimeMillis();
        long delay = Math.max(0L, delayTimeMillis - haveDelayTimeMillis);
        Logger2.debug(tag, "start upload in " + delay + " ms");
        AITimer.getInstance().schedule(delayedStartTask, delay);
    }
}
