/*
 * Cancel listener for the refund detail popups whose onCancel only reads a constant and has no
 * visible effect. A static INSTANCE is available for reuse.
 */
package app.refund.detail;

import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import app.popup.interfaces.OnCancelListener;

public final class NoopCancelListener2 implements OnCancelListener {
    public NoopCancelListener2() {
    }

    @Override
    public final void onCancel() {
        int code = EW_RefundDetailActivity.DEFAULT_CODE;
    }

    public static final NoopCancelListener2 INSTANCE = new NoopCancelListener2();
}
