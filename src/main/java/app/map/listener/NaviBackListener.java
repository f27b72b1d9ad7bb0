/*
 * Sends a click through MapNaviActivity.onBackPressed, so the button behaves exactly like the
 * system back key.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;

public final class NaviBackListener implements View.OnClickListener {

    public final MapNaviActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public NaviBackListener(MapNaviActivity mapNaviActivity) {
        this.activity = mapNaviActivity;
    }
}
