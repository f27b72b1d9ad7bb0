package app.util.log;

import android.util.Log;

import java.util.Arrays;

/**
 * The app's untagged log helper: each call goes to android.util.Log under {@link Config#getTag()}.
 */
public class LogHelper {
    public static final LogHelper INSTANCE = new LogHelper();
    public static final Config config = new Config();

    public static void log(String message) {
        Log.d(config.getTag(), String.valueOf(message));
    }

    public static void log(int priority, String message) {
        Log.println(priority, config.getTag(), String.valueOf(message));
    }

    public static void log(int priority, String tag, Object[] messages) {
        Log.println(priority, tag, Arrays.toString(messages));
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        log(message);
    }

    public static void logError(String message) {
        Log.e(config.getTag(), String.valueOf(message));
    }

    public static class Config {
        public String getTag() {
            return "LogHelper";
        }
    }
}
