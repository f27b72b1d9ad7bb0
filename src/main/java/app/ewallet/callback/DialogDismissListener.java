/*
 * Closes the given Dialog on any click of the view it is attached to; the activity argument is not
 * kept.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(BindingCarNoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
