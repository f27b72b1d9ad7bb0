// Stand-in for the AMap navigation SDK's guidance view options: holds what the app sets.
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {

    private boolean autoLockCar = true;
    private boolean naviNight;
    private boolean layoutVisible = true;
    private boolean trafficBarEnabled = true;
    private Bitmap fourCornersBitmap;

    public void setAutoLockCar(boolean value) {
        autoLockCar = value;
    }

    public void setNaviNight(boolean value) {
        naviNight = value;
    }

    public boolean isNaviNight() {
        return naviNight;
    }

    public void setLayoutVisible(boolean value) {
        layoutVisible = value;
    }

    public boolean isLayoutVisible() {
        return layoutVisible;
    }

    public void setTrafficBarEnabled(boolean value) {
        trafficBarEnabled = value;
    }

    public void setFourCornersBitmap(Bitmap bitmap) {
        fourCornersBitmap = bitmap;
    }
}
