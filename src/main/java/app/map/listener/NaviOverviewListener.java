/*
 * On a click, switches the navigation view to the route overview with the car auto-lock option
 * turned on.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;

public final class NaviOverviewListener implements View.OnClickListener {

    public final MapNaviActivity activity;

    @Override
    public final void onClick(View it) {
        MapNaviActivity mapNaviActivity = this.activity;
        // The options are read, changed and written back before displayOverview, and the copy
        // stays in the activity's viewOptions field.
        mapNaviActivity.viewOptions = mapNaviActivity.naviView.getViewOptions();
        mapNaviActivity.viewOptions.setAutoLockCar(true);
        mapNaviActivity.naviView.setViewOptions(mapNaviActivity.viewOptions);
        mapNaviActivity.naviView.displayOverview();
    }

    public NaviOverviewListener(MapNaviActivity mapNaviActivity) {
        this.activity = mapNaviActivity;
    }
}
