// Stand-in for the Baidu map SDK's marker: holds the options it was added with.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Marker extends Overlay {

    private final MarkerOptions options;

    Marker(MarkerOptions options, List<Overlay> owner) {
        super(owner);
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public int getZIndex() {
        return options.zIndex;
    }
}
