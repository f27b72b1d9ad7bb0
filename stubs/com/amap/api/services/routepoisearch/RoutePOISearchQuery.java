// Stand-in for the AMap search SDK's along-route place query.
package com.amap.api.services.routepoisearch;

import com.amap.api.services.core.LatLonPoint;

public class RoutePOISearchQuery {

    private final LatLonPoint from;
    private final LatLonPoint to;
    private final int mode;
    private final RoutePOISearch.RoutePOISearchType searchType;
    private final int range;

    public RoutePOISearchQuery(LatLonPoint from, LatLonPoint to, int mode, RoutePOISearch.RoutePOISearchType searchType, int range) {
        this.from = from;
        this.to = to;
        this.mode = mode;
        this.searchType = searchType;
        this.range = range;
    }

    public LatLonPoint getFrom() {
        return from;
    }

    public LatLonPoint getTo() {
        return to;
    }

    public RoutePOISearch.RoutePOISearchType getSearchType() {
        return searchType;
    }
}
