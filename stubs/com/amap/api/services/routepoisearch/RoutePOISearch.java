// Stand-in for the AMap search SDK's along-route place search (an AMap web service, not reachable here): answers with no places and a failure code.
package com.amap.api.services.routepoisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class RoutePOISearch {

    private static final int CODE_NO_SERVICE = 1806;

    public enum RoutePOISearchType { TypeGasStation, TypeMaintenanceStation, TypeATM, TypeToilet, TypeFillingStation, TypeServiceArea }

    public interface OnRoutePOISearchListener {
        void onRoutePoiSearched(RoutePOISearchResult result, int code);
    }

    private final RoutePOISearchQuery query;
    private OnRoutePOISearchListener listener;

    public RoutePOISearch(Context context, RoutePOISearchQuery query) {
        this.query = query;
    }

    public void setPoiSearchListener(OnRoutePOISearchListener listener) {
        this.listener = listener;
    }

    public void searchRoutePOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRoutePoiSearched(new RoutePOISearchResult(query, new ArrayList<>()), CODE_NO_SERVICE);
            }
        });
    }
}
