/*
 * On a click, hides the close and back buttons, the hint text and the bottom panel of
 * MapNaviActivity.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;

public final class NaviHideViewsListener implements View.OnClickListener {

    public final MapNaviActivity activity;

    @Override
    public final void onClick(View it) {
        MapNaviActivity mapNaviActivity = this.activity;
        // 8 is View.GONE, so these views also give up their layout space rather than only turning
        // invisible.
        mapNaviActivity.closeButton.setVisibility(8);
        mapNaviActivity.backButton.setVisibility(8);
        mapNaviActivity.hintText.setVisibility(8);
        mapNaviActivity.bottomPanel.setVisibility(8);
    }

    public NaviHideViewsListener(MapNaviActivity mapNaviActivity) {
        this.activity = mapNaviActivity;
    }
}
