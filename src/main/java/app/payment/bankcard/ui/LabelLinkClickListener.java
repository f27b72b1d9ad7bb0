/*
 * On click, passes the main link of a LinksCardView to its callback. The "label" and "href" values
 * are read from labelJson and handed to ActionDispatcher.dispatch. With no callback set, the click
 * is ignored. AltLabelLinkClickListener does the same with altLabelJson.
 */
package app.payment.bankcard.ui;

import android.view.View;

import app.pay.nocard.listeners.ActionDispatcher;

public final class LabelLinkClickListener implements View.OnClickListener {
    public final LinksCardView dispatcher;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinksCardView linksCardView = dispatcher;
        LinkCallback provideActionListener = linksCardView.callback;
        if (provideActionListener != null) {
            String jsonString = BaseCardView.getJsonString(linksCardView.labelJson, "label");
            String jsonString2 = BaseCardView.getJsonString(dispatcher.labelJson, "href");
            ((ActionDispatcher) provideActionListener).dispatch(jsonString, jsonString2);
        }
    }

    public LabelLinkClickListener(LinksCardView linksCardView) {
        this.dispatcher = linksCardView;
    }
}
