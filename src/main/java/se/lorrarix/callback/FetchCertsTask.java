/*
 * Loads records through seChannelHelper under the manager's lock and posts them as message code 4,
 * after which handleWhat binds the reader behind code 8. Only startTask starts it, and only when
 * the device string matches.
 */
package se.lorrarix.callback;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import app.nfc.card.model.CardItem;

public final class FetchCertsTask implements Runnable {
    public final SeManager manager;

    public FetchCertsTask(SeManager seManager) {
        this.manager = seManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.manager) {
            ArrayList<CardItem> loadRecords = this.manager.seChannelHelper.loadRecords();
            Handler handler = this.manager.handler;
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage(4, loadRecords);
                this.manager.handler.sendMessage(obtainMessage);
            }
        }
    }
}
