/*
 * Turns a category number from the usual-POI view into an AMap route POI search on the route
 * choosing screen. For each number from 1 to 5 it starts searchRoutePoi with the matching search
 * type, then stores a pair of values in the activity's normalMarkerIcon and selectedMarkerIcon
 * fields.
 */
package app.map.listener;

import com.amap.api.services.routepoisearch.RoutePOISearch;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseAct;
import com.selrotro.lib.smart.assistant.map.MapRouteChooseUsualPoiView;

import selbevia.obfuscator.StringDecoder;

/**
 * 默认经过POI回调实现
 */
public final class UsualPoiCallback implements MapRouteChooseUsualPoiView.UsualCallback {
    public final MapRouteChooseAct activity;

    public UsualPoiCallback(MapRouteChooseAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onUsualPoiClick(int i) {
        final MapRouteChooseAct activity = this.activity;
        final MapRouteChooseAct.Launcher launcher = MapRouteChooseAct.launcher;
        StringDecoder.decode(new byte[]{}, "");

        RoutePOISearch.RoutePOISearchType searchType;
        // Mapping: 1 gas station, 2 toilet, 3 filling station, 4 service area, 5 maintenance
        // station; e.g. i = 2 searches TypeToilet. Any other value, such as 0 or 6, matches no
        // case, so no search runs and both marker fields keep their old values.
        switch (i) {
            case 1: {
                searchType = RoutePOISearch.RoutePOISearchType.TypeGasStation;
                // The marker fields are written after this call returns, so anything
                // searchRoutePoi reads from them before returning still sees the previous pair.
                activity.searchRoutePoi(searchType);
                activity.normalMarkerIcon = 2131231452;
                activity.selectedMarkerIcon = 2131231451;
            }
            break;
            case 2: {
                searchType = RoutePOISearch.RoutePOISearchType.TypeToilet;
                activity.searchRoutePoi(searchType);
                activity.normalMarkerIcon = 2131231506;
                activity.selectedMarkerIcon = 2131231505;
            }
            break;
            case 3: {
                searchType = RoutePOISearch.RoutePOISearchType.TypeFillingStation;
                activity.searchRoutePoi(searchType);
                activity.normalMarkerIcon = 2131231418;
                activity.selectedMarkerIcon = 2131231417;
            }
            break;
            case 4: {
                searchType = RoutePOISearch.RoutePOISearchType.TypeServiceArea;
                activity.searchRoutePoi(searchType);
                activity.normalMarkerIcon = 2131231478;
                activity.selectedMarkerIcon = 2131231477;
            }
            break;
            case 5: {
                searchType = RoutePOISearch.RoutePOISearchType.TypeMaintenanceStation;
                activity.searchRoutePoi(searchType);
                activity.normalMarkerIcon = 2131231416;
                activity.selectedMarkerIcon = 2131231415;
            }
            break;
        }
    }
}
