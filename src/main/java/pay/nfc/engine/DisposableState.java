/*
 * Creates a new CardSession, keeps it alongside the given pay engine, and stores it in the
 * engine's OooOO0O field; because the session is new, that assignment always runs.
 */
package pay.nfc.engine;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import app.nfc.card.model.CardSession;

public final class DisposableState {
    public CardSession cardSession = null;
    public UPPayEngine payEngine = null;

    public DisposableState(HostActivity hostActivity, UPPayEngine uPPayEngine) {
        CardSession cardSession2 = new CardSession();
        this.cardSession = cardSession2;
        this.payEngine = uPPayEngine;
        if (uPPayEngine.OooOO0O == null || this.payEngine.OooOO0O != cardSession2) {
            this.payEngine.OooOO0O = this.cardSession;
        }
    }
}
