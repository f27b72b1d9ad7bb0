/*
 * Reports a failed setup task: setException stores the exception and sends a stat event with a
 * count, the error code, the throwable's class name and its trimmed message. It then logs the
 * finish with core "0" and posts an error report to the main thread. getProgress returns the
 * stored progress.
 */
package webview.stat.core;

import android.util.Pair;
import android.webkit.ValueCallback;

import java.util.HashMap;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.cache.task.MainThreadDispatcher;
import app.cache.task.SetupConfig;
import app.asynctask.SetupTask;
import app.asynctask.TaskException;
import sdk.webview.stat.core.util.ErrorReportTask;
import app.file.Logger2;
import app.json.JsonUtils.ParamMap;

public abstract class Settings2 extends SetupTask<Settings2,Settings2> {
    @Override
    public void setException(TaskException taskException) {
        exception = taskException;
        String str = "";
        String str2 = str;
        // The outer catch swallows any Throwable, so a failure while building or dispatching the
        // stat never stops finishSetup or the error report.
        try {
            // If reading the class name or message throws, for example on a null message, the
            // fields keep their earlier values.
            try {
                str = taskException.getThrowable().getClass().getName();
                Throwable throwable = taskException.getThrowable();
                String message = throwable.getMessage();
                // Keep at most the first 256 characters of the message
                str2 = message.substring(0, message.length() > 256 ? 256 : message.length());
            } catch (Exception e) {
            }
            ParamMap params = new ParamMap();
            params.put("cnt", "1");
            params.put("err", String.valueOf(taskException.errorCode));
            params.put("cls", str);
            params.put("msg", str2);
            statPair = new Pair<>("sdk_stp_exc", params);
            dispatchEvent("stat");
        } catch (Throwable e) {
        }
        finishSetup("0");
        Objects.requireNonNull(taskException);
        ErrorReportTask reportTask = new ErrorReportTask(taskException);
        ValueCallback<Pair<String, HashMap<String, String>>> callback = SetupConfig.statCallback;
        MainThreadDispatcher.post(reportTask);
    }

    public void finishSetup(String str) {
        // Logging is skipped whenever create returns null.
        Logger2 logger = Logger2.create("i", "SetupTask");
        if (logger != null) {
            logger.log(CommonUtils.buildConcat("finish: core=", str));
        }

    }

    @Override
    public int getProgress() {
        return progress;
    }
}
