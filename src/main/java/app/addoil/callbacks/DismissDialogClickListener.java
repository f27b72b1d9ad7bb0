/*
 * Click handler that closes the apply screen's loadingDialog8 when tapped. It holds the screen it
 * acts on and does nothing else.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

public class DismissDialogClickListener implements View.OnClickListener {

    public final MergeOpenInvoiceApplyActivity activity;

    public DismissDialogClickListener(MergeOpenInvoiceApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadingDialog8.dismiss();
    }

}
