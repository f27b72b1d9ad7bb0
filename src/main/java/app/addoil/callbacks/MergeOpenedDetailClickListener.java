/*
 * Click listener for MergeOpenedInvoiceDetailActivity whose constructor keeps no reference and
 * whose onClick does nothing.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.MergeOpenedInvoiceDetailActivity;

public class MergeOpenedDetailClickListener implements View.OnClickListener {

    public MergeOpenedDetailClickListener(MergeOpenedInvoiceDetailActivity activity) {
    }

    @Override
    public void onClick(View view) {
    }
}
