/*
 * Timer task that, when it fires, sets the activity's followCamera flag back to true. It runs on
 * the Timer's own thread, not the UI thread.
 */
package app.map.listener;

import com.selrotro.lib.smart.assistant.map.MapAimlessAct;

import java.util.TimerTask;

public final class AimlessTimerTask extends TimerTask {
    public final MapAimlessAct activity;

    public AimlessTimerTask(MapAimlessAct activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.followCamera = true;
    }
}
