/*
 * Click handler that, when the click is allowed, marks the store activity as waiting for a refresh
 * and asks its presenter to create an order from the station code and tenant id in
 * addOilPullinInfo.
 */
package app.petrol.station.callback;

import android.view.View;

import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.util.Objects;

import app.ewallet.ui.AppUtils;

public final class RefreshClickListener implements View.OnClickListener {
    public final PetroltationStoreActivity activity;

    public RefreshClickListener(PetroltationStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PetroltationStoreActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if (AppUtils.isClickAllowed(view)) {
            // StationStatusCallback reads and clears this flag and then opens the fill-order
            // screen.
            activity.pendingRefresh = true;
            activity.presenter.createOrder(
                    activity.addOilPullinInfo.getStncode(),
                    activity.addOilPullinInfo.getTenantid());
        }
    }
}
