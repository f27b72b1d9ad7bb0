/*
 * Click handler for the fill-order activity whose only action is closing the dialog held in
 * currentDialog, which must be set beforehand.
 */
package app.solriza.shop.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

// Dismisses the activity's current dialog
public final class SubmitClickListener implements View.OnClickListener {
    public final SolriZaShopFillOrderActivity activity;

    public SubmitClickListener(final SolriZaShopFillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        this.activity.currentDialog.dismiss();
    }
}
