/*
 * Handles taps on a child view inside a nearby station row and acts only for the header image. On
 * the first row the header behaves like a row tap: it posts the station and opens the refuel
 * screen. On any other row it opens the station detail screen with the station as an extra.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaActivity;
import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;

import app.base.adapter.BaseItemAdapter;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

public class NearbyStationMenuListener implements BaseItemAdapter.ItemChildClickCallback {

    public final NearbyRalsaRaActivity activity;

    public NearbyStationMenuListener(NearbyRalsaRaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseItemAdapter adapter, View view, int position) {
        // Clicks on other child ids fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.iv_header:
                // Position 0 is treated as the station to refuel at; for example, position 2
                // instead opens the detail screen for stations.get(2).
                if (position == 0) {
                    EventBus.getDefault().post(activity.stations.get(position));
                    activity.startActivity(new Intent(activity, ArriveStationAddOilActivity.class));
                } else {
                    Intent intent = new Intent(activity, NearbyRalsaRaDetailActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{},""), activity.stations.get(position));
                    activity.startActivity(intent);
                }
                break;
        }
    }

}
