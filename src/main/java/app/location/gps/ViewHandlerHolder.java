/*
 * Owns the handler for view-state messages, with the two message codes it understands.
 * DelayedClickThread posts the focus code here.
 */
package app.location.gps;

import android.annotation.SuppressLint;
import android.os.Handler;

@SuppressLint("HandlerLeak")
/**
 * 功能：view状态
 */
public class ViewHandlerHolder {
    static final int STATAE_FOCUS = 10043;
    static final int STATAE_UNFOCUS = 10044;
    /**
     * Created on the thread that builds the holder. That thread needs a Looper, since the Handler
     * superclass is built with its no-argument constructor.
     */
    public Handler handler = new ViewStateHandler(this);
}
