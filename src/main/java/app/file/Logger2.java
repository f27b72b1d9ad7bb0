package app.file;

import android.util.Log;

/**
 * The tagged log of the speech and setup code: each call goes to android.util.Log under the given tag.
 */
public class Logger2 {
    /** Set by {@link #configure}; while off, {@link #create} hands out no logger. */
    public static boolean logEnabled;

    private final int priority;
    private final String tag;

    private Logger2(int priority, String tag) {
        this.priority = priority;
        this.tag = tag;
    }

    public static void configure(Boolean enabled, Object[] config) {
        logEnabled = enabled != null && enabled;
    }

    /** A logger that writes at the level named by its letter (v, d, i, w, e); null while logging is off. */
    public static Logger2 create(String level, String tag) {
        return logEnabled ? new Logger2(priorityOf(level), tag) : null;
    }

    public void log(String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void log(String tag, String message) {
        d(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        i(tag, message);
    }

    public static void logInfo(String tag, String message) {
        i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        w(tag, message);
    }

    public static void logWarning(String tag, String message) {
        w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static int priorityOf(String level) {
        switch (String.valueOf(level)) {
            case "v":
                return Log.VERBOSE;
            case "i":
                return Log.INFO;
            case "w":
                return Log.WARN;
            case "e":
                return Log.ERROR;
            default:
                return Log.DEBUG;
        }
    }
}
