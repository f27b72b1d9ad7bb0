/*
 * Shared, stateless cancel listener for a popup. Cancelling only reads the order details screen's
 * default status and has no other effect.
 */
package app.order.detail.nav;

import app.popup.interfaces.OnCancelListener;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

public final class NoOpCancelListener implements OnCancelListener {
    public static final NoOpCancelListener INSTANCE = new NoOpCancelListener();

    @Override
    public final void onCancel() {
        int type = EW_OrderDetailsActivity.DEFAULT_STATUS;
    }
}
