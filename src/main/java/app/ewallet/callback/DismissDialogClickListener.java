package app.ewallet.callback;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.ewallet.BandedAddoilCardActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(BandedAddoilCardActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
