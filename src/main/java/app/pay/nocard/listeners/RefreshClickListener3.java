/*
 * Clicking this refreshes the host's content and then hides its loading indicator.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class RefreshClickListener3 implements View.OnClickListener {
    public final ContentHost implementation;
    
    public RefreshClickListener3(ContentHost implementation) {
        this.implementation = implementation;
    }
    
    @Override
    public final void onClick(final View v) {
        // Refresh runs before the loading indicator is hidden.
        this.implementation.refresh();
        this.implementation.hideLoading();
    }
}
