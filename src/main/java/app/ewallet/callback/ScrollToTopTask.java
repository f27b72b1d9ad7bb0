/*
 * Scrolls the account detail list to position 0, waits 500 ms on the running thread, then runs a
 * RefreshRunnable2 built from this task on the UI thread.
 */
package app.ewallet.callback;

import android.os.SystemClock;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class ScrollToTopTask implements Runnable {
    public final MyEWalletAccountDetailActivity owner;

    public ScrollToTopTask(MyEWalletAccountDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recyclerView.smoothScrollToPosition(0);
        SystemClock.sleep(500L);
        owner.runOnUiThread(new RefreshRunnable2(this));
    }
}
