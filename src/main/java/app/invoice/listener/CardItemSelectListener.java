/*
 * Click handler that dismisses the dialog given at construction, whatever view was clicked; the
 * long-press dialog uses it for its retry button.
 */
package app.invoice.listener;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.invoice.MyInvoiceActivity;

public class CardItemSelectListener implements View.OnClickListener {

    public final Dialog dialog;

    public CardItemSelectListener(MyInvoiceActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        dialog.dismiss();
    }
}
