/*
 * Click listener that dismisses the dialog given to its constructor; the activity argument is
 * accepted but not stored.
 */
package app.solriza.shop.callback;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;


    public DialogDismissListener(SolriZaInvoiceActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
