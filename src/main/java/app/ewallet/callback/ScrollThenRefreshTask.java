package app.ewallet.callback;

import android.os.SystemClock;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

public class ScrollThenRefreshTask implements Runnable {
    public final MyEWalletAccountDetailActivity.ConsumerRefreshAction owner;

    public ScrollThenRefreshTask(MyEWalletAccountDetailActivity.ConsumerRefreshAction owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.recyclerView.smoothScrollToPosition(0);
        SystemClock.sleep(500L);
        owner.activity.runOnUiThread(new RefreshAfterScrollRunnable(this));
    }
}
