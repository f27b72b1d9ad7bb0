/*
 * Sets the navigation layout, then defers the rest of set-up to a NaviViewIdleHandler on the
 * current thread's queue.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.R;

import android.os.Looper;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;

public final class NaviInitRunnable implements Runnable {

    public final MapNaviActivity activity;

    @Override
    public final void run() {
        MapNaviActivity mapNaviActivity = this.activity;
        mapNaviActivity.setContentView(R.layout.activity_navi);
        // The idle handler runs only after this message completes, so navi_view has been inflated
        // by the time it is looked up.
        Looper.myQueue().addIdleHandler(new NaviViewIdleHandler(mapNaviActivity));
    }

    public NaviInitRunnable(MapNaviActivity mapNaviActivity) {
        this.activity = mapNaviActivity;
    }
}
