/*
 * Runnable that starts the owner's MaterialRefreshLayout indicator. It expects refreshLayout to be
 * non-null, and initAfterViews posts it only in that case.
 */
package app.common.ui;

public final class StartMaterialRefreshTask implements Runnable {
    public final MaterialRefreshFragment owner;

    public StartMaterialRefreshTask(MaterialRefreshFragment materialRefreshFragment) {
        this.owner = materialRefreshFragment;
    }

    @Override
    public final void run() {
        MaterialRefreshFragment materialRefreshFragment = this.owner;
        materialRefreshFragment.refreshLayout.autoRefresh();
        materialRefreshFragment.refreshLayout.setRefresh(true);
    }
}
