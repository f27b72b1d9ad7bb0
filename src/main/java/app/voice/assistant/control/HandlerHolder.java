/*
 * Holds one process-wide Android Handler in a static field, null until some code assigns it.
 */
package app.voice.assistant.control;

import android.os.Handler;

public final class HandlerHolder {
    public static final HandlerHolder INSTANCE = new HandlerHolder();
    public static Handler handler;
}
