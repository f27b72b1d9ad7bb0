package app.ewallet.callback;

import android.os.SystemClock;

import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity$BackToTopHandler;

public class ScrollToTopRunnable implements Runnable {
    public final MyEWalletAccountDetailActivity$BackToTopHandler outer;

    public ScrollToTopRunnable(MyEWalletAccountDetailActivity$BackToTopHandler outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void run() {
        this.outer.this$0.recyclerView.smoothScrollToPosition(0);
        SystemClock.sleep(500L);
        this.outer.this$0.runOnUiThread(new DelayedRefreshTask(this));
    }
}
