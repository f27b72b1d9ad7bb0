/*
 * Cancel handler for a PayCardView that also releases card services. It hides loading, marks the
 * result "cancel" and unbinds each channel's service connection through the page's context. It
 * then finishes with that result.
 */
package app.pay.nocard.listeners;

import android.content.ServiceConnection;
import android.view.View;

import hce.service.CardInfo;
import app.nfc.card.model.CardSession;
import app.nfc.pay.ui.PayStarter;

import java.util.List;

public final class UnbindServicesClickListener implements View.OnClickListener {
    public final PayCardView card;

    public UnbindServicesClickListener(PayCardView card) {
        super();
        this.card = card;
    }

    @Override
    public final void onClick(View v) {
        card.hideLoading();
        card.payData.payStatus.result = "cancel";
        // The card is cast to PayStarter and then used as a BasePayPage only to reach its context
        // field.
        BasePayPage starter = (PayStarter) card;
        List<CardInfo> channels = CardSession.channelList;
        // With no channel list, nothing is unbound and the page still finishes.
        if (channels != null) {
            for (CardInfo cardInfo : channels) {
                ServiceConnection conn = cardInfo.connection;
                try {
                    // unbindService throws IllegalArgumentException for a connection that is not
                    // bound. Catching it means one such channel does not stop the rest from being
                    // unbound or the page from finishing.
                    starter.context.unbindService(conn);
                } catch (IllegalArgumentException e) {
                    // Service not registered, ignore exception
                }
            }
        }
        card.finishWithResult();
    }

}
