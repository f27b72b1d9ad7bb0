/*
 * Builds monitor log messages and sends them through a LogUploader that onStart and onStop switch
 * off and on. The constructor fixes the upload settings once from global app state. onStop turns
 * those settings into UploadOptions and creates the uploader, and onStart disables uploads and
 * releases it. recordEvent may be called at any time, but it only uploads while an uploader exists
 * and enabled is set.
 */
package analysis.upload;

import android.content.Context;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;

import app.auth.register.AppSettings;
import app.file.Logger2;
import cloud.zallario.AnalysisMessage;
import cloud.zallario.LogUploader;
import cloud.zallario.UploadConfig;
import cloud.zallario.UploadOptions;
import cloud.zallario.log.UploadLogger;
import app.context.AppGlobals;
import app.context.WakeupGlobals;

import org.json.JSONObject;

public final class AnalysisMonitorImpl implements AnalysisMonitor {   // 负责发送监控日志
    /**
     * Holds the log id (129) read from the parameters; like it, each final field below carries the
     * value assigned in the constructor rather than what its name suggests.
     */
    public final int productId;
    public final String sessionId;
    public final String productName;
    public final String sdkVersion;
    public final String channel;
    public final String channelName;
    public final boolean uploadEnabled;
    public final String uploadInterval;
    public final boolean localMode;
    public final int maxCacheSize;
    public final Context context;
    public final String monitorName;

    /**
     * Null until the first onStop and again after onStart; replaced only under the object lock.
     */
    public LogUploader monitor;

    /**
     * True from construction, but with no uploader yet nothing is sent before the first onStop.
     */
    public boolean enabled;

    public AnalysisMonitorImpl() {
        AnalysisParamsBuilder builder = new AnalysisParamsBuilder();

        builder.context = AppGlobals.context;
        builder.uploadUrl = AppGlobals.logUrl;
        builder.logId = 129;
        builder.project = "duilite_master_monitor";
        builder.callerType = "duilite";
        builder.productId = AppSettings.getInstance().getAccount().deviceInfo.id;
        builder.deviceId = AppSettings.getInstance().getAccount().getDeviceId();
        builder.sdkVersion = "2.18.1";
        builder.logcatDebuggable = WakeupGlobals.enabled;
        builder.logfilePath = WakeupGlobals.logPrefix;
        // Monitor events are sent at once, whereas the audio recorder's parameters set this to
        // false.
        builder.uploadImmediately = true;
        builder.maxCacheNum = 100;
        AnalysisParam param = new AnalysisParam(builder);

        this.enabled = true;
        this.context = param.context;
        this.monitorName = param.uploadUrl;
        this.productId = param.logId;
        this.sessionId = param.project;
        this.productName = param.callerType;
        this.sdkVersion = param.productId;
        this.channel = param.deviceId;
        this.channelName = param.sdkVersion;
        this.uploadEnabled = param.logcatDebuggable;
        this.uploadInterval = param.logfilePath;
        this.localMode = param.uploadImmediately;
        this.maxCacheSize = param.maxCacheNum;
        Logger2.debug("AnalysisMonitorImpl", "AnalysisParam " + param.toString());

    }
    @Override
    public final void recordEvent(String tag, String level, String module, String recordId, JSONObject input, JSONObject output, Map<String, Object> msg) {
        AnalysisMessage message = new AnalysisMessage();

        message.put("tag", tag);
        message.put("level", level);
        message.put("module", module);

        if (recordId != null) {
            message.put("recordId", recordId);
        }

        if (input != null) {
            message.put("input", input);
        }

        if (output != null) {
            message.put("output", output);
        }

        // Flattens the extra map: the value under upload_entry must be a Map whose pairs are added
        // as entries, and every other key becomes a top-level field; a non-Map upload_entry value
        // throws ClassCastException.
        if (!msg.isEmpty()) {
            Logger2.debug("AnalysisMonitorImpl", "msgObject: " + msg.toString());

            for (String key: msg.keySet()) {
                if (TextUtils.equals(key, "upload_entry")) {
                    Map<String, Object> tempEntry = (Map)msg.get(key);
                    Iterator<String> it = tempEntry.keySet().iterator();
                    while (it.hasNext()) {
                        String key2 = it.next();
                        Object value = tempEntry.get(key2);
                        message.putEntry(key2, value);
                    }
                } else {
                    Object value = msg.get(key);
                    message.put(key, value);
                }
            }
        }

        message.build();

        // Reads the field once into a local because this method is not synchronized and onStart
        // may null the field between the check and the upload.
        LogUploader monitor = this.monitor;
        if (monitor != null && this.enabled) {
            monitor.upload(message);
        }

    }
    @Override
    public final synchronized void onStart() {
        // Disables uploads and drops the uploader; events recorded after this are built but
        // discarded until onStop runs again.
        this.enabled = false;

        LogUploader monitor = this.monitor;
        if (monitor != null) {
            monitor.release();
            this.monitor = null;
        }
    }

    @Override
    public final synchronized void onStop() {
        this.enabled = true;

        // Maps the stored values onto UploadConfig; callerVersion and version both get
        // channelName, which holds the sdk version string.
        UploadOptions options = new UploadOptions(productId);
        UploadConfig config = options.config;
        config.project = sessionId;
        config.productId = sdkVersion;
        config.deviceId = channel;
        config.callerVersion = channelName;
        config.callerType = productName;
        config.version = channelName;
        config.baseUrl = monitorName;
        config.maxCacheNums = maxCacheSize;

        if (localMode) {
            config.immediately = true;
        }

        // When logcat debugging was on at construction, the upload logger also writes to a file at
        // the stored log path prefix.
        if (uploadEnabled) {
            UploadLogger.initLogFile(uploadInterval);
        }

        Logger2.debug("AnalysisMonitorImpl", "init : " + options.toString());

        // Releases any earlier uploader first, so repeated onStop calls do not leave two uploaders
        // alive.
        LogUploader monitor = this.monitor;
        if (monitor != null) {
            monitor.release();
            this.monitor = null;
        }

        this.monitor = new LogUploader(context, options, null);
    }
}
