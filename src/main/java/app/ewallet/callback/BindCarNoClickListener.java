/*
 * Dialog click listener: when the clicked view has one particular id, it opens the car-number
 * binding screen from the wallet main activity and closes the dialog.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;

public class BindCarNoClickListener implements ItemClickListener {
    public final EWalletMainActivity activity;

    public BindCarNoClickListener(EWalletMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View v) {
        // Clicks on any other view are ignored and leave the dialog open.
        if (v.getId() == 2131296518) {
            //绑定车牌号
            activity.startActivity(new Intent(activity, BindingCarNoActivity.class));
            dialog.dismiss();
        }
    }
}
