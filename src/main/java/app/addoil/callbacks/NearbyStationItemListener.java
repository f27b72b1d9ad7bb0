/*
 * Handles a tap on a nearby station row by posting that station to the default EventBus and then
 * opening the arrive-at-station refuel screen.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaActivity;

import app.base.adapter.BaseItemAdapter;

import org.greenrobot.eventbus.EventBus;

public class NearbyStationItemListener implements BaseItemAdapter.ItemClickCallback {

    public final NearbyRalsaRaActivity activity;

    public NearbyStationItemListener(NearbyRalsaRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        NearbyStationInfo info = activity.stations.get(position);
        // post is not sticky, so only subscribers registered at the moment it runs receive the
        // station.
        EventBus.getDefault().post(info);
        activity.startActivity(new Intent(activity, ArriveStationAddOilActivity.class));
    }

}
