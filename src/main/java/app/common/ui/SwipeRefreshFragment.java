/*
 * Fragment base in which the lazy load starts a swipe refresh. When needsLoad and visibility meet,
 * it colors and starts the spinner, registers itself as the refresh listener and calls onPrepared
 * instead of loadData. onLoadFinished stops the spinner 650 ms later.
 */
package app.common.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravavio.qiwu.R;

import java.util.ArrayList;
import java.util.List;

import app.shop.helper.AppContext;

public abstract class SwipeRefreshFragment<T extends Presenter, K> extends BaseFragment<T>
        implements SwipeRefreshLayout.OnRefreshListener {

    public SwipeRefreshLayout refreshLayout;
    public List<K> items = new ArrayList<>();

    @Override
    public void tryLazyLoad() {
        if (needsLoad && isVisibleToUser) {
            if (refreshLayout != null) {
                refreshLayout.setColorSchemeResources(R.color.colorAccent);
                refreshLayout.post(new StartRefreshTask(this));
                refreshLayout.setOnRefreshListener(this);
            }
            // Runs even without a refresh layout, and runs at most once because needsLoad is
            // cleared next.
            onPrepared();
            needsLoad = false;
        }
    }

    @Override
    public void initView() {
        super.initView();
        refreshLayout = rootView.findViewById(R.id.swipe_layout);
        rootView.findViewById(R.id.recycle_view);
    }

    /**
     * Stops the refresh indicator after a short delay
     */
    @Override
    public void onLoadFinished() {
        AppContext.mainHandler.postDelayed(new StopRefreshTask(this), 650);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void initData() {
    }
}
