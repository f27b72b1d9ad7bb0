/*
 * Turns the bridge's delayed message 3000 into a failure report: when the timeout posted during
 * binding or initialisation fires, the bridge's ServiceCallback receives onError.
 */
package app.pay.tsm.bridge;

import android.os.Handler;
import android.os.Message;

import app.emv.tsm.ServiceCallback;

/**
 * {@link android.os.Handler.Callback} that fires the wrapped
 * {@link app.emv.tsm.ServiceCallback#onError()} when the deadline runs out.
 */
public final class ConnectTimeoutCallback implements Handler.Callback {
    public final PbocServiceBridge bridge;

    public ConnectTimeoutCallback(PbocServiceBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 3000) {
            ServiceCallback callback = bridge.bridgeCallback;
            if (callback != null) {
                callback.onError();
            }
        }

        // Returning false leaves the message unconsumed, so the Handler's own handleMessage still
        // runs after this callback.
        return false;
    }
}
