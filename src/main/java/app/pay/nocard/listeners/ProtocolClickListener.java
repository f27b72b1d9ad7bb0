/*
 * Clicking this clears the card number input and then submits the user protocol link's title and
 * address through the panel.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class ProtocolClickListener implements View.OnClickListener {
    public final EntrustCardView panel;
    
    public ProtocolClickListener(EntrustCardView panel) {
        this.panel = panel;
    }
    
    @Override
    public final void onClick(final View v) {
        this.panel.panInputView.reset();
        // The event name built here is not passed on.
        final String s = this.panel.eventPrefix + "_open_user_protocol";
        final EntrustCardView panel = this.panel;
        // Both flags are passed as false.
        panel.submitInput(panel.protocolView.hrefTitle, this.panel.protocolView.hrefUrl, false, false);
    }
}
