/*
 * Item-click callback for the coupon list. It hands the clicked row index to the coupon binder's
 * toggleSelection, which decides how the selection changes, and it ignores the adapter and view
 * arguments.
 */
package app.addoil.core.callbacks;

import android.view.View;

import app.ui.adapter.CouponBinder;
import app.base.adapter.BaseItemAdapter;

public final class PayController implements BaseItemAdapter.ItemClickCallback {

    public final CouponBinder couponBinder;

    public PayController(CouponBinder couponBinder) {

        this.couponBinder = couponBinder;

    }

    @Override

    public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {

        couponBinder.toggleSelection(i);

    }

}
