package app.client.core.callback;

import android.view.View;

import com.mellavan.mssclient.ewallet.RechargeActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

/** The recharge page's pay-type dialog is gone: the page lets go of it. */
public class RechargeDialogDismissListener implements ItemClickListener {
    public final RechargeActivity activity;

    public RechargeDialogDismissListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View view) {
        activity.payDialog = null;
    }
}
