/*
 * Listener for station clicks in StationTopAdapter that keeps the search-station screen, the list
 * of top station entries and their adapter together in final fields set once in the constructor.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.bean.SearchStationTopInfo;
import com.mellavan.mssclient.noninductiveaddoil.SearchStationActivity;

import java.util.List;

import app.ui.adapter.StationTopAdapter;

public class SearchStationCallback implements StationTopAdapter.OnStationClickListener {

    public final SearchStationActivity activity;
    public final StationTopAdapter picker;
    public final List<SearchStationTopInfo> stations;

    public SearchStationCallback(SearchStationActivity activity, List<SearchStationTopInfo> stations, StationTopAdapter picker) {
        this.activity = activity;
        this.stations = stations;
        this.picker = picker;
    }

}
