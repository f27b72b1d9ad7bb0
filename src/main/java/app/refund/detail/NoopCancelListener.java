/*
 * Cancel listener for the refund detail popups whose onCancel only reads a constant and has no
 * effect. A shared INSTANCE is provided for reuse.
 */
package app.refund.detail;

import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import app.popup.interfaces.OnCancelListener;

public final class NoopCancelListener implements OnCancelListener {
    public NoopCancelListener() {
    }

    @Override
    public final void onCancel() {
        int code = EW_RefundDetailActivity.DEFAULT_CODE;
    }

    public static final NoopCancelListener INSTANCE = new NoopCancelListener();
}
