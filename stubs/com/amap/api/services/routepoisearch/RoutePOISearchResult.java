// Stand-in for the AMap search SDK's along-route place result.
package com.amap.api.services.routepoisearch;

import java.util.List;

public class RoutePOISearchResult {

    private final RoutePOISearchQuery query;
    private final List<RoutePOIItem> routePois;

    public RoutePOISearchResult(RoutePOISearchQuery query, List<RoutePOIItem> routePois) {
        this.query = query;
        this.routePois = routePois;
    }

    public RoutePOISearchQuery getQuery() {
        return query;
    }

    public List<RoutePOIItem> getRoutePois() {
        return routePois;
    }
}
