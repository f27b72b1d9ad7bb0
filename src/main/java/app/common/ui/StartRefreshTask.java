/*
 * Runnable that turns on the owner's swipe spinner; tryLazyLoad posts it only when refreshLayout
 * exists.
 */
package app.common.ui;

public final class StartRefreshTask implements Runnable {
    public final SwipeRefreshFragment owner;

    public StartRefreshTask(SwipeRefreshFragment swipeRefreshFragment) {
        this.owner = swipeRefreshFragment;
    }

    @Override
    public final void run() {
        this.owner.refreshLayout.setRefreshing(true);
    }
}
