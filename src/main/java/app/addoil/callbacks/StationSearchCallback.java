/*
 * Handles the station search reply for the search screen. With status 1, nearbyStations is
 * replaced by a fresh list of the stations that have a non-empty station code and short name. Each
 * kept station gets a distance from the screen's latitude and longitude. A non-empty result goes
 * to the adapter, and an empty one shows the empty view. Any other status shows the server message
 * and the empty view, and a failed request shows the exception text.
 */
package app.addoil.callbacks;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.FindStnInfoNewResult;
import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.noninductiveaddoil.SearchStationActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;

import app.location.gps.ConfigHolder;

import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class StationSearchCallback extends ApiClient.Callback {

    public final SearchStationActivity activity;

    public StationSearchCallback(SearchStationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        this.activity.dismissDialogs();
        // The raw exception text is what the user sees; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, e.toString(), 0).show();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(configHolder);
    }

    @Override
    public void onSuccess(String response) {
        this.activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        FindStnInfoNewResult findStnInfoResult = AppUtils.fromJson3(response, FindStnInfoNewResult.class);
        // An unparseable reply shows a message and leaves the old station list and adapter as they
        // were.
        if (findStnInfoResult == null) {
            Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
            return;
        }

        if (findStnInfoResult.getStatus() == 1) {
            List<NearbyStationInfo> list = findStnInfoResult.getData();
            // The list is replaced before the reply's data is checked, so an empty reply also
            // clears the stations that row clicks index into.
            this.activity.nearbyStations = new ArrayList<>();
            if (list == null || list.size() <= 0) {
                Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
                SearchStationActivity.showEmptyView(this.activity);
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                // Rows without a station code or short name are dropped, so positions in
                // nearbyStations can differ from positions in the reply.
                if (!TextUtils.isEmpty(list.get(i).getStncode())) {
                    NearbyStationInfo station = list.get(i);
                    if (!TextUtils.isEmpty(station.getShortname())) {
                        station.setShortname(AppUtils.defaultIfEmpty(station.getShortname()));
                        // The screen's latitude and longitude are passed first, then the station's
                        // longitude and latitude in that order. The distance text is the helper's
                        // result with a decoded suffix appended.
                        station.setDistance(AppUtils.haversineKm(
                                this.activity.latitude, this.activity.longitude,
                                station.getLongitude(), station.getLatitude())
                                + StringDecoder.decode(new byte[]{}, ""));
                        this.activity.nearbyStations.add(station);
                    }
                }
            }

            // Filtering can drop every row, so the empty view is shown here as well; the adapter
            // is updated only when at least one station remains.
            if (this.activity.nearbyStations.size() == 0) {
                SearchStationActivity.showEmptyView(this.activity);
            } else {
                this.activity.adapter.setData(this.activity.nearbyStations);
            }
        } else {
            Toast.makeText(this.activity, findStnInfoResult.getMessage(), 0).show();
            SearchStationActivity.showEmptyView(this.activity);
        }
    }
}
