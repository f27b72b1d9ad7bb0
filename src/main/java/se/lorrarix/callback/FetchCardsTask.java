/*
 * Loads records through readerAlt while holding the manager's lock and posts them as message code
 * 2. When that code arrives, handleWhat binds the reader behind code 4. A null handler drops the
 * result.
 */
package se.lorrarix.callback;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import app.nfc.card.model.CardItem;

public final class FetchCardsTask implements Runnable {
    public final SeManager manager;

    public FetchCardsTask(SeManager seManager) {
        this.manager = seManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.manager) {
            ArrayList<CardItem> loadRecords = this.manager.readerAlt.loadRecords();
            Handler handler = this.manager.handler;
            if (handler != null) {
                Message obtainMessage = handler.obtainMessage(2, loadRecords);
                this.manager.handler.sendMessage(obtainMessage);
            }
        }
    }
}
