/*
 * Click handler that closes the given dialog and then passes the verification activity to the
 * static SecureLoginVerificationActivity.finishToAddOil.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

public class DialogDismissListener2 implements View.OnClickListener {
    public final SecureLoginVerificationActivity activity;
    public final Dialog dialog;

    public DialogDismissListener2(SecureLoginVerificationActivity secureLoginVerificationActivity, Dialog dialog) {
        this.activity = secureLoginVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it is not left attached to the activity's window if
        // finishToAddOil ends the activity.
        dialog.dismiss();
        SecureLoginVerificationActivity.finishToAddOil(activity);
    }
}
