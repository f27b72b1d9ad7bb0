/*
 * On click, turns on auto-lock in the navigation view options, applies them, and switches the view
 * to its route overview.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

public final class OverviewClickListener implements View.OnClickListener {
    public final MapWalkActivity activity;

    public OverviewClickListener(MapWalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapWalkActivity mapwalkactivity = this.activity;

        // The activity's viewOptions field is refreshed from the view on each click. The set call
        // then writes back the current settings plus the auto-lock change.
        mapwalkactivity.viewOptions = mapwalkactivity.naviView.getViewOptions();
        mapwalkactivity.viewOptions.setAutoLockCar(true);
        mapwalkactivity.naviView.setViewOptions(mapwalkactivity.viewOptions);
        mapwalkactivity.naviView.displayOverview();
    }
}
