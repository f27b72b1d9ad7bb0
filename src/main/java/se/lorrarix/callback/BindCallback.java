/*
 * Handles the bind result for the reader behind message code 8. After a successful bind it sends
 * the channel's open request and stops there if the service accepts it. A refused request, a
 * RemoteException or a missing channel instead falls back to CheckStateTask on a new thread. A
 * bind error posts code 8 with a null list.
 */
package se.lorrarix.callback;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import app.emv.tsm.ServiceCallback;
import app.nfc.card.model.CardSession;
import app.nfc.tsm.ApduChannel;
import app.nfc.tsm.ResultCallback;
import app.parcel.items.BareItem;

public final class BindCallback implements ServiceCallback {
    public final SeManager manager;

    public BindCallback(SeManager seManager) {
        this.manager = seManager;
    }

    @Override // app.emv.tsm.ServiceCallback
    public final void onBound() {
        boolean z;
        ApduChannel apduChannel = this.manager.seContextLink;
        if (apduChannel != null) {
            try {
                // The request is built once, on the first bind, and later binds resend the same
                // object.
                if (apduChannel.openRequest == null) {
                    apduChannel.openRequest = new BareItem();
                    if (apduChannel.useSignature) {
                        apduChannel.openRequest.signature = apduChannel.buildSignatureJson();
                    }
                }
                // A nonzero return counts as refused: a message with arg1 1018 and an empty string
                // goes to the channel's own handler.
                if (apduChannel.serviceConnector.invoke(apduChannel.openRequest, new ResultCallback(1018, apduChannel.handler)) != 0) {
                    apduChannel.handler.sendMessage(Message.obtain(apduChannel.handler, 1, 1018, 0, ""));
                    z = false;
                } else {
                    z = true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                z = false;
            }
            if (z) {
                return;
            }
            // The refresh flag is cleared before the fallback load.
            CardSession.sNeedsRefresh = false;
            this.manager.startTask(8);
            return;
        }
        this.manager.startTask(8);
    }

    @Override // app.emv.tsm.ServiceCallback
    public final void onError() {
        Handler handler = this.manager.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(8, null);
            this.manager.handler.sendMessage(obtainMessage);
        }
    }
}
