/*
 * Handles pull-to-refresh on the refund list. It turns load-more back on, resets the activity's
 * page counter to 1 and reloads the first page for the current refundType.
 */
package app.ui.refund;

import com.mellavan.mssclient.solmeria.refund.RefundOnlyActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RefundRefreshListener implements OnRefreshListener {
    public final RefundOnlyActivity activity;

    public RefundRefreshListener(RefundOnlyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).setEnableLoadMore(true);
        // The page is reset before loading so that ScrollLayoutListener's next increment asks for
        // page 2.
        activity.page = 1;
        activity.loadData(activity.refundType, 1);
    }
}
