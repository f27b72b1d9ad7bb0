/*
 * Background thread that sleeps 400 ms, then sends a focus message carrying the view to the
 * owner's handler. That handler makes the view clickable on its own thread. If the sleep is
 * interrupted, no message is sent.
 */
package app.location.gps;

import android.os.Message;
import android.view.View;

public class DelayedClickThread extends Thread {
    public final ViewHandlerHolder owner;
    public final View view;

    public DelayedClickThread(ViewHandlerHolder parent, View view) {
        this.owner = parent;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            sleep(400);

            Message msg = new Message();
            msg.what = ViewHandlerHolder.STATAE_FOCUS;
            msg.obj = view;
            // The view is touched only by the handler's thread, never by this background thread.
            owner.handler.sendMessage(msg);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
