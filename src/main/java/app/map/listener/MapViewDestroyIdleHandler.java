/*
 * Idle handler that destroys the activity's navi object once the message queue goes idle.
 */
package app.map.listener;

import android.os.MessageQueue;

import com.selrotro.lib.smart.assistant.map.MapWalkActivity;

public final class MapViewDestroyIdleHandler implements MessageQueue.IdleHandler {
    public final MapWalkActivity activity;

    public MapViewDestroyIdleHandler(MapWalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean queueIdle() {
        this.activity.navi.destroy();
        // Returning false removes this handler after its first run, so destroy() is called once
        // per registration.
        return false;
    }
}
