/*
 * Opens the invoice remarks example screen from the merge-invoice screen each time the bound view
 * is clicked, with no extras on the intent.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;
import com.mellavan.mssclient.noninductiveaddoil.RemarksInvoiceExampleActivity;

public class InvoiceExampleClickListener implements View.OnClickListener {
    public final MergeOpenInvoiceApplyActivity activity;

    public InvoiceExampleClickListener(MergeOpenInvoiceApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RemarksInvoiceExampleActivity.class));
    }

}
