/*
 * Click listener on RefundReasonDialog's close image that dismisses the dialog without reporting
 * any reason to its listener.
 */
package app.refund.dialog;

import android.view.View;

public final class ReasonImageClickListener implements View.OnClickListener {
    public final RefundReasonDialog dialog;
    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }


    public ReasonImageClickListener(RefundReasonDialog dialog) {
        this.dialog = dialog;
    }
}
