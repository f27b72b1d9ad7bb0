/*
 * Opens the station detail screen when the detail button inside a search result row is tapped,
 * passing that row's station as an intent extra.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;
import com.mellavan.mssclient.noninductiveaddoil.SearchStationActivity;

import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public class StationDetailClickListener implements BaseItemAdapter.ItemChildClickCallback {

    public final SearchStationActivity activity;

    public StationDetailClickListener(SearchStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseItemAdapter adapter, View view, int position) {
        // Taps on other child views are ignored. The position indexes nearbyStations, so that list
        // must match the adapter's rows one for one.
        if (view.getId() == R.id.tv_station_detail) {
            Intent intent = new Intent(this.activity, NearbyRalsaRaDetailActivity.class);
            intent.putExtra(
                    StringDecoder.decode(new byte[]{}, ""),
                    this.activity.nearbyStations.get(position)
            );
            this.activity.startActivity(intent);
        }
    }
}
