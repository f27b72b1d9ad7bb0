/*
 * Bind callback for seChannelHolder, the reader behind code 2. A successful bind starts
 * FetchCardsTask. A bind error posts code 2 with a null list, so the chain still moves on to the
 * next reader.
 */
package se.lorrarix.callback;

import android.os.Handler;
import android.os.Message;

import app.emv.tsm.ServiceCallback;

public final class SeAppListCallback implements ServiceCallback {
    public final SeManager manager;

    public SeAppListCallback(SeManager seManager) {
        this.manager = seManager;
    }

    @Override // app.emv.tsm.ServiceCallback
    public final void onBound() {
        this.manager.startTask(2);
    }

    @Override // app.emv.tsm.ServiceCallback
    public final void onError() {
        Handler handler = this.manager.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(2, null);
            this.manager.handler.sendMessage(obtainMessage);
        }
    }
}
