// Stand-in for the AMap map SDK's map UI settings: holds what the app sets.
package com.amap.api.maps;

public final class UiSettings {

    public boolean myLocationButtonEnabled;
    public boolean zoomControlsEnabled = true;
    public boolean scaleControlsEnabled;
    public int logoPosition;
    public int zoomPosition;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }
}
