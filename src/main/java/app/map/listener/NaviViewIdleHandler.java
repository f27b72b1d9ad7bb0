/*
 * Finishes navigation set-up once the queue is idle after NaviInitRunnable has set the layout. It
 * binds naviView from navi_view, passes it the saved state, then calls initNaviView.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.R;

import android.os.MessageQueue;

import com.amap.api.navi.AMapNaviView;
import com.selrotro.lib.smart.assistant.map.MapNaviActivity;

public final class NaviViewIdleHandler implements MessageQueue.IdleHandler {

    public final MapNaviActivity activity;

    @Override
    public final boolean queueIdle() {
        MapNaviActivity mapNaviActivity = this.activity;
        mapNaviActivity.naviView = (AMapNaviView) mapNaviActivity.findViewById(R.id.navi_view);
        // onCreate must reach the view before initNaviView uses it, so this order cannot be
        // swapped.
        mapNaviActivity.naviView.onCreate(mapNaviActivity.savedState);
        mapNaviActivity.initNaviView();
        // Returning false makes this a one-shot handler.
        return false;
    }

    public NaviViewIdleHandler(MapNaviActivity mapNaviActivity) {
        this.activity = mapNaviActivity;
    }
}
