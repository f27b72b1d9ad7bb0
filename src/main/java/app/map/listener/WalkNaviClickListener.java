/*
 * Click handler on the walking-route screen that starts navigation through aMapNavi and then
 * switches the panels. The top panel is shown, and the navigation and route panels are hidden.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapWalkRouteActivity;

public final class WalkNaviClickListener implements View.OnClickListener {
    public final MapWalkRouteActivity activity;

    public WalkNaviClickListener(MapWalkRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MapWalkRouteActivity activity = this.activity;
        activity.aMapNavi.startNavi(2);
        // 0 is View.VISIBLE and 8 is View.GONE.
        activity.top_panel.setVisibility(0);
        activity.navi_panel.setVisibility(8);
        activity.route_panel.setVisibility(8);
    }
}
