/*
 * Background task that waits two seconds and then asks the activity's UI thread to end the given
 * layout's refresh.
 */
package app.ewallet.callback;

import android.os.SystemClock;

import com.mellavan.mssclient.ewallet.EWalletMainActivity;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

public class DelayedRefreshRunnable implements Runnable {
    public final EWalletMainActivity outer;
    public final MaterialRefreshLayout layout;

    public DelayedRefreshRunnable(EWalletMainActivity outer, MaterialRefreshLayout layout) {
        this.outer = outer;
        this.layout = layout;
    }

    @Override
    public void run() {
        // Blocks the calling thread for 2000 ms, so this task has to run off the main thread.
        SystemClock.sleep(2000);
        // The layout is a view, so ending the refresh is posted back through runOnUiThread.
        outer.runOnUiThread(new RefreshRunnable(this));
    }
}
