/*
 * Loads the code-8 records on a worker thread and posts them to the manager's handler, holding the
 * manager's lock throughout. When the skip flag is set, it posts an empty list without querying.
 * With no reader or no handler, it posts nothing.
 */
package se.lorrarix.callback;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;

import app.emv.tsm.PinPaySession;
import app.nfc.card.model.CardItem;
import app.nfc.card.model.CardSession;

public final class CheckStateTask implements Runnable {
    public final SeManager manager;

    public CheckStateTask(SeManager seManager) {
        this.manager = seManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Message obtainMessage;
        synchronized (this.manager) {
            if (CardSession.sSkipDeviceQuery) {
                Handler handler2 = this.manager.handler;
                if (handler2 == null) {
                    return;
                }
                obtainMessage = handler2.obtainMessage(8, new ArrayList());
            } else {
                PinPaySession pinPaySession = this.manager.readerCard;
                if (pinPaySession == null) {
                    return;
                }
                // The records are loaded even when the TSM service check below then returns
                // without posting.
                ArrayList<CardItem> loadRecords = pinPaySession.loadRecords();
                // with the TSM service installed, the result is not posted from here
                if (this.manager.isPackageInstalled("com.unionpay.tsmservice", 18)) {
                    return;
                }
                Handler handler = this.manager.handler;
                if (handler == null) {
                    return;
                }
                obtainMessage = handler.obtainMessage(8, loadRecords);
            }
            // handler is non-null here, because both branches return when it is null.
            this.manager.handler.sendMessage(obtainMessage);
        }
    }
}
