package app.music.callback;

/** Log entry of the music module, handed on to its logger. */
public final class ImageSizeHelper {
    private ImageSizeHelper() {
    }

    public static void logToRingBuffer(int priority, String message) {
        app.music.util.Logger2.log(priority, message);
    }

    public static final class Logger2 {
        private Logger2() {
        }

        public static void log(int priority, String message) {
            logToRingBuffer(priority, message);
        }
    }
}
