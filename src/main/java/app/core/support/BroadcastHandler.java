/*
 * Main-looper handler that delivers queued broadcasts. On message 1 it repeatedly takes and clears
 * the manager's pending list. It then calls onReceive on every receiver entry of every broadcast,
 * with the manager's context. It returns only when it finds the list empty.
 */
package app.core.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BroadcastHandler extends Handler {
    public BroadcastHandler(BroadcastManager manager) {
        super(Looper.getMainLooper());
        this.manager = manager;
    }

    public final BroadcastManager manager;

    @Override
    public void dispatchMessage(Message msg) {
        // The base dispatch runs first, so a message callback or handleMessage still fires before
        // any drain.
        super.dispatchMessage(msg);
        if (msg.what == 1) {
            BroadcastManager manager = this.manager;
            while (true) {
                int N;
                PendingBroadcast[] records;
                int i = 0;
                // Snapshot and clear happen under the receivers lock, and onReceive runs after the
                // lock is released. Any broadcast queued during delivery is picked up by the next
                // pass of the outer loop.
                synchronized (manager.receivers) {
                    N = manager.pendingBroadcasts.size();
                    if (N > 0) {
                        records = new PendingBroadcast[N];
                        manager.pendingBroadcasts.toArray(records);
                        manager.pendingBroadcasts.clear();
                    } else {
                        return;
                    }
                }

                while (i < N) {
                    PendingBroadcast broadcast = records[i];
                    int j = 0;
                    while (j < broadcast.receivers.size()) {
                        broadcast.receivers.get(j).receiver.onReceive(manager.context, broadcast.intent);
                        j++;
                    }
                    i++;
                }
            }
        } else {
            handleMessage(msg);
        }
    }
}
