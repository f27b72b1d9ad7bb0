/*
 * Delayed Runnable, posted by onLoadFinished, that clears the MaterialRefreshLayout indicator. It
 * checks for null because the activity may have no swipe_layout.
 */
package app.common.ui;

import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

public final class StopMaterialRefreshTask implements Runnable {
    public final MaterialRefreshFragment owner;

    public StopMaterialRefreshTask(MaterialRefreshFragment materialRefreshFragment) {
        this.owner = materialRefreshFragment;
    }

    @Override
    public final void run() {
        MaterialRefreshLayout materialRefreshLayout = this.owner.refreshLayout;
        if (materialRefreshLayout != null) {
            materialRefreshLayout.setRefresh(false);
        }
    }
}
