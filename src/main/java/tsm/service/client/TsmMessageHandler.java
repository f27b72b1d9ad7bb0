/*
 * Handler callback that relays connection changes to every registered TsmStateListener. Message 0
 * calls onConnected and message 1 calls onDisconnected, matching the two messages
 * TsmServiceConnection posts.
 */
package tsm.service.client;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;

public final class TsmMessageHandler implements Handler.Callback {
    public final TsmServiceManager manager;

    @Override
    public final synchronized boolean handleMessage(Message msg) {
        boolean sendLogMessage = true;
        switch(msg.what) {
            case 0:
                // Holding the manager's lock keeps code that locks the same object from changing
                // the static listeners collection during iteration; null entries are skipped.
                synchronized(this.manager) {
                    if(TsmServiceManager.listeners != null && TsmServiceManager.listeners.size() > 0) {
                        Iterator iterator = TsmServiceManager.listeners.iterator();
                        while(iterator.hasNext()) {
                            TsmStateListener listener = (TsmStateListener) iterator.next();
                            if(listener != null) {
                                listener.onConnected();
                            }
                        }
                    }
                    break;
                }
            case 1:
                // Same walk as for message 0, but each listener gets onDisconnected.
                synchronized(this.manager) {
                    if(TsmServiceManager.listeners != null && TsmServiceManager.listeners.size() > 0) {
                        Iterator iterator = TsmServiceManager.listeners.iterator();
                        while(iterator.hasNext()) {
                            TsmStateListener listener = (TsmStateListener) iterator.next();
                            if(listener != null) {
                                listener.onDisconnected();
                            }
                        }
                    }
                    break;
                }
            default:
                sendLogMessage = false;
        }

        return sendLogMessage;
    }

    public TsmMessageHandler(TsmServiceManager manager) {
        this.manager = manager;
    }
}
