/*
 * Implements four bank-card UI interfaces for a PayCardView. Its dispatch method passes a label
 * and message to the card's submitInput, with both flags false.
 */
package app.pay.nocard.listeners;

import app.payment.bankcard.ui.Callback;
import app.payment.bankcard.ui.CardActionListener;
import app.payment.bankcard.ui.ItemType;
import app.payment.bankcard.ui.Selection2;

public final class ActionDispatcher implements Selection2, Callback,
        ItemType, CardActionListener {
    public final PayCardView card;

    public ActionDispatcher(PayCardView card) {
        super();
        this.card = card;
    }

    public final void dispatch(String label, String message) {
        card.submitInput(label, message, false, false);
    }

}
