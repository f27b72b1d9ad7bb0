/*
 * Dialog click listener that closes the dialog when either of two particular views is clicked and
 * does nothing for other views.
 */
package app.ewallet.callback;

import android.view.View;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;

public class ClickActionListener implements ItemClickListener {
    public ClickActionListener(EWalletMainActivity activity) {
    }

    @Override
    public void onItemClick(DialogHandle dialog, View v) {
        if (v.getId() == 2131296518) {
            dialog.dismiss();

        } else if (v.getId() == R.id.update_tv_confirm) {
            dialog.dismiss();

        }
    }
}
