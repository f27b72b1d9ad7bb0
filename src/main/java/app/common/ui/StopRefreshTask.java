/*
 * Delayed Runnable that turns off the owner's swipe spinner. It skips the call when the fragment's
 * layout had no swipe_layout view.
 */
package app.common.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class StopRefreshTask implements Runnable {
    public final SwipeRefreshFragment owner;

    public StopRefreshTask(SwipeRefreshFragment swipeRefreshFragment) {
        this.owner = swipeRefreshFragment;
    }

    @Override
    public final void run() {
        SwipeRefreshLayout swipeRefreshLayout = this.owner.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
}
