/*
 * Runs on its own thread, waits 1.5 seconds and then finishes the activity held by the given
 * BindingCarNoCallback.
 */
package app.ewallet.callback;

import android.os.SystemClock;

public class FinishActivityTask implements Runnable {

    public final BindingCarNoCallback activity;

    public FinishActivityTask(BindingCarNoCallback activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SystemClock.sleep(1500);
        activity.activity.finish();
    }
}
