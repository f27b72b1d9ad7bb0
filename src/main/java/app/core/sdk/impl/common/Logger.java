package app.core.sdk.impl.common;

import android.util.Log;

import app.file.Logger2;

/**
 * The setup tasks' logger: made for one level (v, d, i, w, e) and tag, it writes to android.util.Log.
 */
public class Logger {
    private final int priority;
    private final String tag;

    private Logger(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public static Logger createLogger(String level, String tag) {
        return new Logger(Logger2.priorityOf(level), tag);
    }

    public void log(String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public void logError(boolean withStack, Object extra, String message, Throwable throwable) {
        Log.println(priority, tag, message + (withStack ? Log.getStackTraceString(throwable) : String.valueOf(throwable)));
    }
}
