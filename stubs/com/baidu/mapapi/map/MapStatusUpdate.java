// Stand-in for the Baidu map SDK's status change: a new status, bounds or zoom.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {

    final MapStatus status;
    final LatLngBounds bounds;
    final Float zoom;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, Float zoom) {
        this.status = status;
        this.bounds = bounds;
        this.zoom = zoom;
    }
}
