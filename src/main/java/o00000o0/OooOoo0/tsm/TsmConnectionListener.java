/*
 * Turns TSM service state changes into TsmController actions: a connect event starts the card id
 * query, and a disconnect event tears down the binding and reports code "03" with the current name
 * and alias type.
 */
package o00000o0.OooOoo0.tsm;

import app.webbridge.BridgeCallback;
import tsm.service.client.TsmStateListener;

public final class TsmConnectionListener implements TsmStateListener {

    public final TsmController owner;

    public TsmConnectionListener(TsmController owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onDisconnected() {
        String str = owner.vendorPayName;
        String str2 = owner.vendorPayAliasType;
        // The binding is removed before the event is delivered.
        owner.disconnect();
        BridgeCallback callback = owner.listener;
        if (callback != null) {
            callback.onEvent(str, str2, "03", "Tsm service disconnect");
        }
    }

    @Override
    public void onConnected() {
        // The boolean result is ignored; connect itself reports a nonzero service result.
        owner.connect();
    }
}
