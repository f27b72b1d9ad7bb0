/*
 * Clicking this hides the panel's loading indicator and moves the panel to step 100.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class ResetClickListener2 implements View.OnClickListener {
    public final EntrustCardView panel;
    
    public ResetClickListener2(EntrustCardView panel) {
        this.panel = panel;
    }
    
    @Override
    public final void onClick(final View v) {
        this.panel.hideLoading();
        // Only the step field changes; no other panel state is reset here.
        this.panel.step = 100;
    }
}
