/*
 * Records the delivery time tapped in the time list. The adapter's selected position moves to the
 * tapped row and is redrawn, and the activity keeps that row's time string in pickupTimeText.
 */
package app.solriza.shop.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopFillOrderBackBean;

import app.base.adapter.BaseItemAdapter;

public final class DeliveryTimeItemClickListener implements BaseItemAdapter.ItemClickCallback {

    public final SolriZaShopFillOrderActivity activity;

    public final TimeAdapter adapter;

    public DeliveryTimeItemClickListener(SolriZaShopFillOrderActivity activity, TimeAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int position) {
        SolriZaShopFillOrderActivity orderActivity = activity;
        TimeAdapter timeAdapter = adapter;
        timeAdapter.selectedPosition = position;
        // Redraws every row so the previous highlight clears and the new one shows.
        timeAdapter.notifyDataSetChanged();
        // The cast needs every item in the adapter's data to be a TimeList.
        orderActivity.pickupTimeText = ((ShopFillOrderBackBean.OrderPickUpDateList.TimeList) baseItemAdapter.data.get(position)).getTimeString();
    }
}
