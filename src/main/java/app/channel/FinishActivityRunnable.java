/*
 * Wraps Activity.finish as a Runnable so that closing the held activity can be posted to run
 * later.
 */
package app.channel;

import android.app.Activity;

public final class FinishActivityRunnable implements Runnable {
    public final Activity activity;

    public FinishActivityRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
