/*
 * On a click with mapLocked false, puts the navigation view back into lock mode and hides the lock
 * button (8 is View.GONE). When mapLocked is true the click does nothing.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;

public final class NaviUnlockListener implements View.OnClickListener {

    public final MapNaviActivity activity;

    @Override
    public final void onClick(View it) {
        MapNaviActivity mapNaviActivity = this.activity;
        if (!mapNaviActivity.mapLocked) {
            mapNaviActivity.naviView.recoverLockMode();
            mapNaviActivity.lockButton.setVisibility(8);
        }
    }

    public NaviUnlockListener(MapNaviActivity mapNaviActivity) {
        this.activity = mapNaviActivity;
    }
}
