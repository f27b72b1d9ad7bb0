/*
 * Dismisses the activity's currentDialog on click and does no other order or screen work.
 */
package app.solriza.shop.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

public final class ShopFillOrderCallClickListener implements View.OnClickListener {

    public final SolriZaShopFillOrderActivity activity;

    public ShopFillOrderCallClickListener(SolriZaShopFillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // currentDialog is read at click time, so it must be non-null then.
        activity.currentDialog.dismiss();
    }
}
