/*
 * Opens the order-details screen when a view is clicked, using the bill number from the station
 * order info captured when this listener was built.
 */
package app.petrol.station.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.StationOrderInfo;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import app.order.detail.nav.OrderNavigator;

public class BillClickListener implements View.OnClickListener {
    public final PetroltationStoreActivity activity;
    public final StationOrderInfo info;

    public BillClickListener(PetroltationStoreActivity activity, StationOrderInfo orderInfo) {
        this.activity = activity;
        this.info = orderInfo;
    }

    @Override
    public void onClick(View v) {
        // The bill number is read from the stored info at click time, not when the listener is
        // created.
        OrderNavigator.startOrderDetails(activity, info.getData().getBillno());
    }
}
