/*
 * Click handler for a dialog button: it closes the dialog, opens EwChangePasswordActivity and ends
 * the verification screen.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.ewallet.EwChangePasswordActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

public class ChangePasswordClickListener implements View.OnClickListener {
    public final SecureLoginVerificationActivity activity;
    public final Dialog dialog;

    public ChangePasswordClickListener(SecureLoginVerificationActivity secureLoginVerificationActivity, Dialog dialog) {
        this.activity = secureLoginVerificationActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, EwChangePasswordActivity.class));
        // Finishing after startActivity takes the verification screen off the back stack, so
        // pressing back from the password screen does not return to it.
        activity.finish();
    }
}
