/*
 * Routes log calls to one shared LogWriter and, on flush, passes its serialized content to a
 * background upload task. Each method does nothing while writer is null, so log calls made before
 * a writer is set or after flush are dropped.
 */
package app.channel.log;

import android.content.Context;

/**
 * 日志门面
 */
public abstract class LogFacade {

    /**
     * flush sets this to null, so a new writer must be assigned before later calls record
     * anything.
     */
    public static LogWriter writer;

    // 普通日志
    public static void log(String stage, String event, String payload) {
        // The local copy keeps one writer for the whole call even if another thread changes the
        // field meanwhile.
        LogWriter current = writer;
        if (current == null) {
            return;
        }
        current.append(stage, event, payload, "-");
    }

    // 异常日志
    public static void logError(String stage, String event, Throwable throwable) {
        LogWriter current = writer;
        if (current == null) {
            return;
        }
        // "-" fills the detail slot when there is no detail; logDetail passes its own detail
        // instead.
        current.append(stage, event, current.describe(throwable), "-");
    }

    // 细节日志
    public static void logDetail(String stage, String event, Throwable throwable, String detail) {
        LogWriter current = writer;
        if (current == null) {
            return;
        }
        current.append(stage, event, current.describe(throwable), detail);
    }

    // 异常类名日志
    public static void logException(String stage, Throwable throwable) {
        if (writer == null) {
            return;
        }
        if (throwable.getClass() != null) {
            LogWriter current = writer;
            current.append(stage, throwable.getClass().getSimpleName(), current.describe(throwable), "-");
        }
    }

    // 统计上传
    public static synchronized void flush(Context context, String method) {
        LogWriter current = writer;
        if (current == null) {
            return;
        }
        // The writer is serialized before the field is cleared. The upload runs on a new thread so
        // flush returns at once.
        String record = current.serialize(method);
        new Thread(new StatisticUploadTask(context, record)).start();
        writer = null;
    }
}
