/*
 * Confirm-button handler for RefundReasonDialog. If no reason is chosen, it shows a short toast
 * and keeps the dialog open. Otherwise it reports the chosen reason to the listener and closes the
 * dialog.
 */
package app.refund.dialog;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import app.ewallet.ui.AppUtils;
import selbevia.obfuscator.StringDecoder;

public final class ConfirmClickListener implements View.OnClickListener {
    public final RefundReasonDialog dialog;

    @Override
    public final void onClick(View view) {
        // selectedReason is set only by ReasonItemClickListener, so this branch runs until a row
        // is tapped.
        if (AppUtils.isEmpty2(dialog.selectedReason)) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, ""));
        } else {
            dialog.listener.onReasonSelected(dialog.selectedReason);
            dialog.dismiss();
        }
    }


    public ConfirmClickListener(RefundReasonDialog dialog) {
        this.dialog = dialog;
    }
}
