/*
 * Popup item callback that opens the order list through OrderNavigator, then closes the popup and
 * finishes the current activity.
 */
package app.solriza.shop.callback;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.YJSFOrderListActivity;

import app.order.detail.nav.OrderNavigator;
import app.ralsara.cart.ui.ArriveDialog;

public class OrderListExitListener implements ArriveDialog.ItemSelectListener {

    public final YJSFOrderListActivity activity;

    public OrderListExitListener(YJSFOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int i, String item) {
        // The selected index and text are ignored; every selection leads to the same navigation
        // call with the same fixed arguments.
        OrderNavigator.startOrderList(activity, 1, 0, "", "", "");
        activity.yjsfPopup.dismiss();
        activity.finish();
    }
}
