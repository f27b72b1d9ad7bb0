/*
 * Loads records through readerFirst on a worker thread and posts them as message code 1. Unlike
 * the other loaders it takes no lock on the manager, and it posts nothing when the handler is
 * null.
 */
package se.lorrarix.callback;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import app.nfc.card.model.CardItem;

public final class FetchAppsTask implements Runnable {
    public final SeManager manager;

    public FetchAppsTask(SeManager seManager) {
        this.manager = seManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList<CardItem> loadRecords = this.manager.readerFirst.loadRecords();
        Handler handler = this.manager.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(1, loadRecords);
            this.manager.handler.sendMessage(obtainMessage);
        }
    }
}
