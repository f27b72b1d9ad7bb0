/*
 * Waits half a second on whichever thread runs it, then posts a LocationRefreshRunnable built from
 * this task onto the activity's UI thread.
 */
package app.addoil.callbacks;

import android.os.SystemClock;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.client.core.dialog.DialogBuilder;

public class DelayedNavigateTask implements Runnable {

    public final ArriveStationAddOilActivity activity;
    public final DialogBuilder params;

    public DelayedNavigateTask(ArriveStationAddOilActivity activity, DialogBuilder params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public void run() {
        // sleep blocks the calling thread, so running this on the main thread would freeze the UI
        // for 500 ms.
        SystemClock.sleep(500L);
        activity.runOnUiThread(new LocationRefreshRunnable(this));
    }
}
