/*
 * Bind callback for readerSecondary, which begins the chain. A bind starts FetchAppsTask to
 * produce code 1. A bind error posts code 1 with a null list, so handleWhat(1) still runs.
 */
package se.lorrarix.callback;

import android.os.Handler;
import android.os.Message;

import app.emv.tsm.ServiceCallback;

public final class SeStatusCallback implements ServiceCallback {
    public final SeManager manager;

    public SeStatusCallback(SeManager seManager) {
        this.manager = seManager;
    }

    @Override // app.emv.tsm.ServiceCallback
    public final void onBound() {
        this.manager.startTask(1);
    }

    @Override // app.emv.tsm.ServiceCallback
    public final void onError() {
        Handler handler = this.manager.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(1, null);
            this.manager.handler.sendMessage(obtainMessage);
        }
    }
}
