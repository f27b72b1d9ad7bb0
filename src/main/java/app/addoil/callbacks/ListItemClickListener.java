/*
 * Item-click callback that flips the selection state of the tapped row by passing its position
 * straight to the CouponBinder's toggleSelection.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.ui.adapter.CouponBinder;
import app.base.adapter.BaseItemAdapter;

public final class ListItemClickListener implements BaseItemAdapter.ItemClickCallback {
    public final CouponBinder adapter;

    @Override
    public final void onItemClick(BaseItemAdapter baseAdapter, View view, int position) {
        CouponBinder couponBinder = adapter;
        String str = ArriveStationAddOilActivity.TAG;
        // The click position is passed unchanged, so it must match the binder's own row indexing.
        couponBinder.toggleSelection(position);
    }


    public ListItemClickListener(CouponBinder adapter) {
        this.adapter = adapter;
    }
}
