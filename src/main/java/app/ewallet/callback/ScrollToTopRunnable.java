/*
 * Scrolls the activity's recyclerView smoothly to the top, waits, then hands a DelayedRefreshTask
 * to the UI thread.
 */
package app.ewallet.callback;

import android.os.SystemClock;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class ScrollToTopRunnable implements Runnable {
    public final MyEWalletAccountDetailActivity outer;

    public ScrollToTopRunnable(MyEWalletAccountDetailActivity outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.recyclerView.smoothScrollToPosition(0);
        // sleep blocks the running thread for 500 ms. The refresh is therefore sent through
        // runOnUiThread rather than run here.
        SystemClock.sleep(500L);
        this.outer.runOnUiThread(new DelayedRefreshTask(this));
    }
}
