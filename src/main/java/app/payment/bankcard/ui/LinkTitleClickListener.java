/*
 * Handles a click on the panel's header link by sending the "title" and "href" values of cardJson
 * to the panel's callback, cast to ActionDispatcher. The visible link text comes from the "label"
 * key, so the dispatched title can differ from what the user sees.
 */
package app.payment.bankcard.ui;

import android.view.View;

import app.pay.nocard.listeners.ActionDispatcher;

public final class LinkTitleClickListener implements View.OnClickListener {
    public final BankCardPanel cardPanel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BankCardPanel bankCardPanel = cardPanel;
        LinkCallback provideActionListener = bankCardPanel.callback;
        if (provideActionListener != null) {
            String jsonString = BaseCardView.getJsonString(bankCardPanel.cardJson, "title");
            String jsonString2 = BaseCardView.getJsonString(cardPanel.cardJson, "href");
            ((ActionDispatcher) provideActionListener).dispatch(jsonString, jsonString2);
        }
    }

    public LinkTitleClickListener(BankCardPanel bankCardPanel) {
        this.cardPanel = bankCardPanel;
    }
}
