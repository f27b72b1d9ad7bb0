/*
 * Click handler for the fill-order activity that leaves order data untouched and only closes the
 * dialog stored in currentDialog.
 */
package app.solriza.shop.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

// Dismisses the activity's current dialog
public class ReloadClickListener implements View.OnClickListener {
    public final SolriZaShopFillOrderActivity activity;

    public ReloadClickListener(final SolriZaShopFillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // currentDialog must be set before a click, since it is used without a null check.
        this.activity.currentDialog.dismiss();
    }
}
