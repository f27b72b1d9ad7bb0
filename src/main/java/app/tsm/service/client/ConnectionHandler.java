/*
 * Handler callback that turns service connection messages into client notifications. Code 0 calls
 * notifyReady on the client of each non-null entry in TsmServiceClient.pendingResults. Code 1
 * calls TsmServiceClient.notifyDisconnect. These are the same codes that TsmServiceConnection
 * sends.
 */
package app.tsm.service.client;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArrayList;

import o00000o0.OooOoo0.tsm.TsmClientRef;

public final class ConnectionHandler implements Handler.Callback {
    public ConnectionHandler(TsmServiceClient client) {
    }

    public final synchronized boolean handleMessage(Message message) {
        switch (message.what) {
        case 0:
            if (TsmServiceClient.pendingResults != null && TsmServiceClient.pendingResults.size() > 0) {
                // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed
                // during a notifyReady call don't break the loop.
                for (TsmClientRef ref : (CopyOnWriteArrayList<TsmClientRef>) TsmServiceClient.pendingResults) {
                    if (ref != null)
                        ref.client.notifyReady();
                }
            }
            return true;
        case 1:
            TsmServiceClient.notifyDisconnect();
            return true;
        // Returning false lets the Handler fall back to its own handleMessage for any other
        // message code.
        default:
            return false;
        }
    }
}
