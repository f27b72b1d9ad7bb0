/*
 * Bind callback for seChannel, the reader behind code 4. A bind starts FetchCertsTask through
 * startTask, which skips it on devices that do not match. A bind error posts code 4 with a null
 * list.
 */
package se.lorrarix.callback;

import android.os.Handler;
import android.os.Message;

import app.emv.tsm.ServiceCallback;

public final class SeCardListCallback implements ServiceCallback {
    public final SeManager manager;

    public SeCardListCallback(SeManager seManager) {
        this.manager = seManager;
    }

    @Override // app.emv.tsm.ServiceCallback
    public final void onBound() {
        this.manager.startTask(4);
    }

    @Override // app.emv.tsm.ServiceCallback
    public final void onError() {
        Handler handler = this.manager.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(4, null);
            this.manager.handler.sendMessage(obtainMessage);
        }
    }
}
