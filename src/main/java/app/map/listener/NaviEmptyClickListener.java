/*
 * A stateless click listener for the navigation screen, so its one shared INSTANCE can be set on
 * any number of views.
 */
package app.map.listener;

import android.view.View;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;

public final class NaviEmptyClickListener implements View.OnClickListener {

    public static final NaviEmptyClickListener INSTANCE = new NaviEmptyClickListener();

    @Override
    public final void onClick(View it) {
        // consumes the click without any further action
        String key = MapNaviActivity.TAG;
    }
}
