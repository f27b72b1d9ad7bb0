/*
 * Runs once the queue is idle after the layout is set. It finds the AMapNaviView, forwards the
 * saved state to its onCreate, then calls initNavi.
 */
package app.map.listener;

import android.os.MessageQueue;

import com.amap.api.navi.AMapNaviView;
import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

public final class NaviViewInitIdleHandler implements MessageQueue.IdleHandler {

    public final MapWalkActivity activity;

    public NaviViewInitIdleHandler(MapWalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean queueIdle() {
        MapWalkActivity mapwalkactivity = this.activity;
        mapwalkactivity.naviView = (AMapNaviView) mapwalkactivity.findViewById(R.id.navi_view);
        // The view receives onCreate before initNavi runs, so the naviView field is assigned and
        // created by then.
        mapwalkactivity.naviView.onCreate(mapwalkactivity.savedInstanceState);
        mapwalkactivity.initNavi();
        // Returning false unregisters the handler after one run, so setup happens once.
        return false;
    }
}
