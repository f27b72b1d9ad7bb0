/*
 * Secondary-button action of an InfoDialog on the add-invoice screen: it only dismisses the
 * activity's loadingDialog4 and sends nothing to the server.
 */
package app.invoice.listener;

import com.mellavan.mssclient.invoice.AddMyInvoiceActivity;

import ui.dialog2.InfoDialog;

public class AddInvoiceCancelHandler implements InfoDialog.SecondaryCallback {
    public final AddMyInvoiceActivity activity;

    public AddInvoiceCancelHandler(AddMyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke() {
        this.activity.loadingDialog4.dismiss();
    }

}
