/*
 * Handles clicks in the registration screen's agreement dialog. Either of two views closes the
 * dialog, and only the agree button also ticks the activity's agreement switch.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.RegistEWalletActivityNew;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

// Click listener for the user agreement dialog on the registration screen
public class AgreementClickListener implements ItemClickListener {

    @Override
    public void onClick(DialogHandle dialog, View v) {
        if (v.getId() == R.id.tv_read) {
            dialog.dismiss();
        }else if (v.getId() == R.id.btn_agree) {
            dialog.dismiss();
            // The switch is ticked only after the dialog is dismissed, and only on agree; the read
            // view leaves it unchanged.
            activity.switchAgreement.setChecked(true);
        }
    }
    public final RegistEWalletActivityNew activity;

    public AgreementClickListener(RegistEWalletActivityNew activity) {
        this.activity = activity;
    }
}
