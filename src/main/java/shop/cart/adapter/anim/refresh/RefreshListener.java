/*
 * Callbacks for refresh and load-more on a MaterialRefreshLayout; onRefreshBegin is optional
 * through its empty default.
 */
package shop.cart.adapter.anim.refresh;

import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

/**
 * 刷新监听
 */
public interface RefreshListener {

    default void onRefreshBegin() {
    }

    void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    void onLoadMore(MaterialRefreshLayout materialRefreshLayout);
}
