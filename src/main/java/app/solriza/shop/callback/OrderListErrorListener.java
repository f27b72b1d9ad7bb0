/*
 * Popup item callback for the order list screen that closes the activity's popup and changes its
 * status icon background.
 */
package app.solriza.shop.callback;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.YJSFOrderListActivity;

import app.ralsara.cart.ui.ArriveDialog;

public class OrderListErrorListener implements ArriveDialog.ItemSelectListener {

    public final YJSFOrderListActivity activity;

    public OrderListErrorListener(YJSFOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i, String item) {
        // Both arguments are ignored, so any item selection has the same effect.
        activity.yjsfPopup.dismiss();
        activity.statusIcon.setBackgroundResource(2131231610);
    }
}
