package app.ewallet.callback;

import android.os.SystemClock;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class ScrollToTopTask implements Runnable {
    public final MyEWalletAccountDetailActivity.ListRefreshAction owner;

    public ScrollToTopTask(MyEWalletAccountDetailActivity.ListRefreshAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.recyclerView.smoothScrollToPosition(0);
        SystemClock.sleep(500L);
        owner.activity.runOnUiThread(new RefreshRunnable2(this));
    }
}
