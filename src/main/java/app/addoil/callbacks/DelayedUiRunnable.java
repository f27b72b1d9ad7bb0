/*
 * Waits half a second, then has StationRefreshRunnable build and show the held dialog on the UI
 * thread.
 */
package app.addoil.callbacks;

import android.os.SystemClock;

import com.mellavan.mssclient.noninductiveaddoil.NearbyRalsaRaDetailActivity;

import app.client.core.dialog.DialogBuilder;

public class DelayedUiRunnable implements Runnable{
    public final DialogBuilder task;
    public final NearbyRalsaRaDetailActivity activity;

    public DelayedUiRunnable(NearbyRalsaRaDetailActivity nearbyRalsaRaDetailActivity, DialogBuilder dialogBuilder){
        this.activity= nearbyRalsaRaDetailActivity;
        this.task=dialogBuilder;
    }

    @Override
    public void run() {
        // The sleep blocks whatever thread runs this, so it must be started off the main thread,
        // or the UI freezes for 500 ms.
        SystemClock.sleep(500L);
        activity.runOnUiThread(new StationRefreshRunnable(this));
    }
}
