package app.ewallet.callback;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.ewallet.DelectedCarNoActivity;

/**
 * Closes the dialog given at construction when the view it is attached to is clicked.
 */
public class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DialogDismissClickListener(DelectedCarNoActivity activity, Dialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
