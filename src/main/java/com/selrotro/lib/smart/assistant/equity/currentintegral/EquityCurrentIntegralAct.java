/*
 * Shows a paged list of integral flow details. Each page is requested from
 * IntegralFlowRepository.fetchFlow with pageIndex and pageSize, and the result is observed by a
 * FlowResponseCallback bound to this activity. The list is a RecyclerView whose FlowDetailAdapter
 * wraps flowDetails, and a NextPageLoader bound to this activity is set as the adapter's load-more
 * listener. The callback and the loader both receive the activity, and its page counter, hasMore
 * flag and list are public fields they can reach. Both onCreate and onRefresh start again from
 * page 1.
 */
package com.selrotro.lib.smart.assistant.equity.currentintegral;

import com.selrotro.lib.smart.assistant.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrotro.lib.smart.assistant.equity.currentintegral.bean.EquityIntegralFlowDetailsBean;

import java.util.ArrayList;

import support.ui.activity.BaseActivity;

import equity.currentintegral.flow.FlowResponseCallback;
import equity.currentintegral.flow.CloseClickListener;
import equity.currentintegral.flow.NextPageLoader;
import equity.currentintegral.flow.ui.FlowDetailAdapter;
import app.equity.integral.api.IntegralFlowRepository;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class EquityCurrentIntegralAct extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    public static final int START_INDEX;
    /**
     * Set to true by the constructor; nothing in this class sets it to false.
     */
    public boolean hasMore;
    public FlowDetailAdapter adapter;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * One-based page counter: the first load and onRefresh both reset it to 1 before fetching.
     */
    public int pageIndex = 1;
    /**
     * Rows requested per fetch, passed unchanged with every call.
     */
    public int pageSize = 30;
    /**
     * Backing list handed to the adapter in onCreate.
     */
    public ArrayList<EquityIntegralFlowDetailsBean> flowDetails = new ArrayList<EquityIntegralFlowDetailsBean>();

    static {
        START_INDEX = 0;
    }

    public EquityCurrentIntegralAct() {
        hasMore = true;
    }

    @Override
    public void onRefresh() {
        // Goes back to the first page so the reload starts from the top instead of after the last
        // page loaded.
        pageIndex = 1;
        IntegralFlowRepository.fetchFlow(pageIndex, pageSize).observe(this, new FlowResponseCallback(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Colors the status bar with the framework white color for this screen.
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.equity_mine_icntegral_act);
        ((ImageView) findViewById(R.id.iv_close)).setOnClickListener(new CloseClickListener(this));
        View view = findViewById(R.id.refreshLayout);
        StringDecoder.decode(new byte[]{}, "");
        refreshLayout = (SwipeRefreshLayout) view;
        if (refreshLayout == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        // The pull gesture is turned off, so swiping does not start a refresh, but onRefresh still
        // works if it is called directly.
        refreshLayout.setEnabled(false);
        View view1 = findViewById(R.id.recyclerView);
        StringDecoder.decode(new byte[]{}, "");
        recyclerView = (RecyclerView) view1;
        if (recyclerView == null) {
            StringDecoder.decode(new byte[]{}, "");
        }
        // A plain linear list that is not laid out in reverse.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        // The adapter is built over flowDetails here, and it must exist before setAdapter and the
        // load-more setup below.
        adapter = new FlowDetailAdapter(flowDetails);
        RecyclerView recyclerView1 = recyclerView;
        if (recyclerView1 == null) {
            StringDecoder.decode(new byte[]{}, "");
            recyclerView1 = null;
        }
        FlowDetailAdapter flowDetailAdapter = adapter;
        if (flowDetailAdapter == null) {
            StringDecoder.decode(new byte[]{}, "");
            flowDetailAdapter = null;
        }
        recyclerView1.setAdapter(flowDetailAdapter);
        BaseItemAdapter flowDetailAdapter1 = adapter;
        if (flowDetailAdapter1 == null) {
            StringDecoder.decode(new byte[]{}, "");
            flowDetailAdapter1 = null;
        }
        NextPageLoader nextPageLoader = new NextPageLoader(this);
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 == null) {
            StringDecoder.decode(new byte[]{}, "");
            recyclerView2 = null;
        }
        // Load-more is wired last, after the adapter is attached, and the loader is tied to that
        // same recyclerView.
        flowDetailAdapter1.setOnLoadMoreListener(nextPageLoader, recyclerView2);
        pageIndex = 1;
        // Fetches page 1 only after the views and adapter exist, with this activity registered as
        // the observer's owner.
        IntegralFlowRepository.fetchFlow(pageIndex, pageSize).observe(this, new FlowResponseCallback(this));
    }
}
