/*
 * Destroys the activity's naviEngine once the main message queue goes idle.
 */
package app.map.listener;

import android.os.MessageQueue;

import com.selrotro.lib.smart.assistant.map.MapNaviActivity;

public final class NaviDestroyIdleHandler implements MessageQueue.IdleHandler {

    public final MapNaviActivity activity;

    @Override
    public final boolean queueIdle() {
        this.activity.naviEngine.destroy();
        // Returning false removes this handler after one run, so destroy is called once per
        // registration.
        return false;
    }

    public NaviDestroyIdleHandler(MapNaviActivity mapNaviActivity) {
        this.activity = mapNaviActivity;
    }
}
