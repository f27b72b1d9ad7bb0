/*
 * Links the refresh layout's gestures to PagedListFragment loads by setting loadMode and page
 * before calling loadData.
 */
package app.ewallet.callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class RefreshHandler implements OnRefreshLoadMoreListener {
    public final PagedListFragment fragment;

    public RefreshHandler(PagedListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        this.fragment.loadMode = 2;
        PagedListFragment pagedListFragment = this.fragment;
        // Page advances before the request is sent, and the callbacks undo the step if the page
        // fails or comes back empty.
        pagedListFragment.page++;
        pagedListFragment.loadData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadMode = 1;
        PagedListFragment pagedListFragment = this.fragment;
        // Refresh always restarts at page 1, so the callback's setNewData replaces the whole list.
        pagedListFragment.page = 1;
        pagedListFragment.loadData();
    }
}
