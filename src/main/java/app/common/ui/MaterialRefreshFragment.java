/*
 * Activity base for a list inside a MaterialRefreshLayout. initAfterViews finds the layout and the
 * RecyclerView, posts an automatic refresh and listens for pulls. onRefresh marks that a pull
 * started, and onLoadFinished stops the indicator 650 ms later; after a pull it also clears the
 * items and shows a toast.
 */
package app.common.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.shop.helper.MainHandler;
import shop.cart.adapter.anim.refresh.RefreshListener;
import app.location.gps.ToastUtils2;
import selbevia.obfuscator.StringDecoder;

public abstract class MaterialRefreshFragment<T extends Presenter, K> extends BaseMvpActivity<T>
        implements RefreshListener {

    public MaterialRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public boolean isRefreshing = false;

    /**
     * Stops the refresh indicator and, after a pull to refresh,
     * clears the old items and notifies the user
     */
    @Override
    public void onLoadFinished() {
        super.onLoadFinished();
        // Posted on every finish with a 650 ms delay, whether or not a pull happened.
        MainHandler.handler.postDelayed(new StopMaterialRefreshTask(this), 650);
        // Only after a pull: the old items are dropped, the layout finishes refreshing and the
        // user is notified.
        if (isRefreshing) {
            if (items != null) {
                items.clear();
            }
            refreshLayout.finishRefresh();
            ToastUtils2.showLong(this, StringDecoder.decode(new byte[]{}, ""));
        }
        // Reset so that a later finish without a pull skips the clear and the toast.
        isRefreshing = false;
    }

    public List<K> items = new ArrayList<>();

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        isRefreshing = true;
    }

    /** The pages load no further pages: a pull up asks for nothing. */
    @Override
    public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }

    @Override
    public void initAfterViews() {
        refreshLayout = findViewById(R.id.swipe_layout);
        recyclerView = findViewById(R.id.recycle_view);
        // When swipe_layout exists, recycle_view must exist as well, since the task is posted
        // through it.
        if (refreshLayout != null) {
            // Posting defers the automatic refresh until the current main-thread work has
            // finished.
            recyclerView.post(new StartMaterialRefreshTask(this));
            refreshLayout.setMaterialRefreshListener(this);
        }
    }

    @Override
    public void onPostInit() {
    }
}
