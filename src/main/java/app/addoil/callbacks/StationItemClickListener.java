/*
 * Tapping a search result posts its station on the default EventBus and then opens the
 * arrive-station add-oil screen.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.SearchStationActivity;

import app.base.adapter.BaseItemAdapter;

import org.greenrobot.eventbus.EventBus;

public class StationItemClickListener implements BaseItemAdapter.ItemClickCallback {

    public final SearchStationActivity activity;

    public StationItemClickListener(SearchStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        NearbyStationInfo station = this.activity.nearbyStations.get(position);
        // A plain post reaches only subscribers already registered and keeps no copy, unlike
        // postSticky, so a subscriber that registers later misses it.
        EventBus.getDefault().post(station);
        this.activity.startActivity(new Intent(this.activity, ArriveStationAddOilActivity.class));
    }
}
