/*
 * Receives the reason chosen in a RefundReasonDialog and shows its text in the activity's tvReason
 * field, replacing any earlier choice.
 */
package app.aftersale.apply;

import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import app.refund.dialog.RefundReasonDialog;

public final class ReasonTextBinder implements RefundReasonDialog.ReasonSelectListener {
    public final EW_ApplyAfterSaleActivity activity;

    @Override
    public final void onReasonSelected(String text) {
        activity.tvReason.setText(text);
    }

    public ReasonTextBinder(EW_ApplyAfterSaleActivity activity) {
        this.activity = activity;
    }
}
