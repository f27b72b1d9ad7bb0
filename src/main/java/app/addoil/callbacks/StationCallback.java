/*
 * Car-number selection listener bound to the arrive-station activity. It declares nothing beyond
 * storing that activity.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.ui.adapter.CarNoListAdapter;

public final class StationCallback implements CarNoListAdapter.OnCarNoSelectListener {
    public final ArriveStationAddOilActivity activity;

    public StationCallback(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }
}
