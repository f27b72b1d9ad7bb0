/*
 * Lists refund records in a paged RecyclerView inside a SmartRefreshLayout. initData binds the
 * views and registers pull-to-refresh and load-more listeners. initViews assigns the adapter to
 * recyclerView, which initData sets, so initData has to run first. loadData posts a form request
 * for one page, and RefundCallback passes the reply on through the presenter. The field page
 * decides whether showError and showRefundResult close the refresh animation or the load-more
 * animation. An EventBus refundRefresh event reloads page 1.
 */
package com.mellavan.mssclient.solmeria.refund;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.common.model.BooleanParam;
import app.common.ui.BaseMvpActivity;
import app.config.values.StringConstants;
import app.net.callback2.HttpClient;
import app.ui.refund.BaseBean2;
import app.ui.refund.ScrollLayoutListener;
import app.ui.refund.RefundAdapter;
import app.ui.refund.RefundCallback;
import app.ui.refund.RefundRefreshListener;
import app.ui.refund.RefundView;
import app.ui.refund.ViewRef;
import app.json.JsonUtils.ParamMap;
import app.base.adapter.BaseItemAdapter;

import org.greenrobot.eventbus.Subscribe;

import selbevia.obfuscator.StringDecoder;

public class RefundOnlyActivity extends BaseMvpActivity<ViewRef> implements BaseItemAdapter.OnItemChildClickListener, RefundView {

    public RefundAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Page 1 is treated as a refresh and any later page as a load-more when a response ends the
     * animation.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Sent as the type parameter on every request from this screen.
     */
    public String refundType = StringConstants.getStringSixteen();

    @Override
    public int getLayoutId() {
        return 2131493013;
    }

    @Override
    public void initViews() {
        // Restarting at page 1 makes the first response close the refresh animation.
        page = 1;
        adapter = new RefundAdapter(2131493241, null);
        recyclerView.setAdapter(adapter);
        // The activity itself receives the adapter's item callbacks, which onItemChildClick
        // handles.
        adapter.menuListener = this;
        loadData(refundType, page);
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onPreInit() {
        // Created in onPreInit so that loadData can already read presenter.view.
        presenter = new ViewRef(this);
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{
        }, ""));
        recyclerView = findViewById(2131298160);
        refreshLayout = findViewById(2131298159);
        findViewById(2131299154).setVisibility(View.GONE);
        getIntent().getStringExtra(StringDecoder.decode(new byte[]{
        }, ""));
        getIntent().getStringExtra(StringDecoder.decode(new byte[]{
        }, ""));
        getIntent().getStringExtra(StringDecoder.decode(new byte[]{
        }, ""));
        // With this off, load-more cannot start while the list is shorter than the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Both listeners get this activity so they can call back into it.
        refreshLayout.setOnRefreshListener(new RefundRefreshListener(this));
        refreshLayout.setOnLoadMoreListener(new ScrollLayoutListener(this));

    }

    public final void loadData(String type, int page) {
        // With no view attached to the presenter, nothing is requested and no loading dialog
        // appears.
        if (presenter.view != null) {
            presenter.view.showLoading();
            ParamMap param = new ParamMap();
            param.put(StringDecoder.decode(new byte[]{
            }, ""), StringDecoder.decode(new byte[]{
            }, ""));
            param.put(StringDecoder.decode(new byte[]{
            }, ""), type);
            // The page is sent as decimal text, so page 2 becomes "2".
            param.put(StringDecoder.decode(new byte[]{
            }, ""), String.valueOf(page));
            param.put(StringDecoder.decode(new byte[]{
            }, ""), StringDecoder.decode(new byte[]{
            }, ""));
            // The request runs asynchronously, and RefundCallback gets the presenter so it can
            // route success or error back to this view.
            HttpClient.getInstance().requestForm(StringConstants.REFUND_LIST_URL, param, new RefundCallback(presenter));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissDialogs();
    }

    @Override
    public void showError(String error) {
        // refreshLayout is null until initData has run, so a response that arrives earlier skips
        // the animation step.
        if (refreshLayout != null) {
            // For example, page 1 after a pull-down ends the refresh, while page 3 after scrolling
            // ends the load-more.
            if (page == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    public void showRefundResult(BaseBean2 result) {
        if (refreshLayout != null) {
            if (page == 1) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
        // A null result means the request failed and shows a short toast from a string resource.
        if (result != null) {
            throw null;
        } else {
            //请求失败
            Toast.makeText(this, 2131755450, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onItemChildClick(BaseItemAdapter adapter, View view, int position) {
        // The item is looked up by adapter position, and a null entry ends the click handling.
        BaseBean2.Item ite = (BaseBean2.Item) adapter.data.get(position);
        if (ite == null) {
            return;
        }
        // The branch is chosen by the id of the child view that was tapped.
        if (view.getId() == 2131297112) {
            throw null;
        } else if (view.getId() == 2131297110) {
            throw null;
        } else if (view.getId() == 2131297114) {
            throw null;
        } else if (view.getId() == 2131297127) {

        } else if (view.getId() == 2131297124) {
            throw null;
        } else if (view.getId() == 2131297115) {
            throw null;
        } else if (view.getId() == 2131297111) {
            throw null;
        }
    }

    /**
     * Reloads the first page when a refund refresh event arrives.
     */
    @Subscribe
    public void refundRefresh(BooleanParam cceParam) {
        // The event's payload is not read, and resetting to page 1 makes the reply end the refresh
        // animation.
        page = 1;
        loadData(refundType, page);
    }

}
