package cloud.zallario.log;

import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.file.Logger2;

/**
 * The upload module's log: each line goes to logcat and, once initLogFile named a file, is also
 * appended there.
 */
public final class UploadLogger {
    private static String logFile;

    private UploadLogger() {
    }

    /** Also writes to this file from now on; null writes to logcat only. */
    public static synchronized void initLogFile(String path) {
        logFile = path;
    }

    public static synchronized void debug(String tag, String message) {
        Logger2.debug(tag, message);
        if (logFile == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(logFile, true)) {
            writer.write(time + " " + tag + ": " + message + "\n");
        } catch (IOException e) {
            Logger2.error(tag, "log file not written: " + e);
        }
    }
}
