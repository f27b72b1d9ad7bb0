/*
 * Sets the walk-navigation layout on MapWalkActivity and defers setting up the navigation view to
 * an idle handler.
 */
package app.map.listener;

import android.os.Looper;

import com.selrotro.lib.smart.assistant.R;
import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

public final class ContentInitRunnable implements Runnable {

    public final MapWalkActivity activity;

    public ContentInitRunnable(MapWalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MapWalkActivity activity = this.activity;
        activity.setContentView(R.layout.activity_map_walk);
        // NaviViewInitIdleHandler runs only after pending messages drain, once the layout set
        // above exists to be searched. run() needs a thread with a Looper, as Looper.myQueue()
        // does.
        Looper.myQueue().addIdleHandler(new NaviViewInitIdleHandler(activity));
    }
}
