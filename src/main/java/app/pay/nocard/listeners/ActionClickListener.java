/*
 * Clicking this shows the loading state and submits the entrusted card form through the given
 * panel.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.nfc.card.text.StringTable;

public final class ActionClickListener implements View.OnClickListener {
    public final EntrustCardView panel;
    
    public ActionClickListener(EntrustCardView panel) {
        this.panel = panel;
    }
    
    @Override
    public final void onClick(final View v) {
        this.panel.hideLoading();
        this.panel.payProgress.showLoading(StringTable.instance.loadingLabel);
        this.panel.submitFollowRules();
    }
}
