/*
 * Handler thread that hands its looper to the given chainable task once the looper is prepared, so
 * the task creates its handler bound to this thread.
 */
package app.asynctask;

import android.os.HandlerThread;

public final class ListenerHandlerThread extends HandlerThread {

    public ListenerHandlerThread(ChainableTask FlagSetCallback, String s, int priority) {
        super(s, priority);
        this.FlagSetCallback = FlagSetCallback;
    }

    public final ChainableTask FlagSetCallback;

    @Override
    public final void onLooperPrepared() {
        // onLooperPrepared runs on this thread before the loop starts, so getLooper returns
        // without blocking.
        FlagSetCallback.createHandler(getLooper());
    }
}
