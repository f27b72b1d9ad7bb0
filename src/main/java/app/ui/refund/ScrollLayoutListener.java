/*
 * Load-more listener for the refund list that advances the activity's shared page counter and
 * loads that page for the current refundType.
 */
package app.ui.refund;

import com.mellavan.mssclient.solmeria.refund.RefundOnlyActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class ScrollLayoutListener implements OnLoadMoreListener {
    public final RefundOnlyActivity activity;

    public ScrollLayoutListener(RefundOnlyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter goes up before the load, so after a refresh sets it to 1 the first load-more
        // requests page 2.
        activity.page++;
        activity.loadData(activity.refundType, activity.page);
    }
}
