/*
 * Click handler that opens the order-details screen for the bill number held in a
 * StationOrderInfo, using the stored activity as the starting context.
 */
package app.solmeria.callback;

import android.view.View;

import app.order.detail.nav.OrderNavigator;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.StationOrderInfo;

public class BillClickListener implements View.OnClickListener {

    public final SolmeRiaActivity activity;
    public final StationOrderInfo information;

    public BillClickListener(SolmeRiaActivity activity, StationOrderInfo information) {
        this.activity = activity;
        this.information = information;
    }

    @Override
    public void onClick(View v) {
        // information.getData() must be non-null when the click happens, or this line throws
        // NullPointerException.
        OrderNavigator.startOrderDetails(this.activity, this.information.getData().getBillno());
    }
}
