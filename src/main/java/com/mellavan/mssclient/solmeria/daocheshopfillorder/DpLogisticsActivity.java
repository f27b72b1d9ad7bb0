/*
 * Shows a shipment's tracking page. initData binds the views, puts a list adapter over
 * logisticsItems, reads two intent extras into billNo and logisticsNo, and starts a
 * pull-to-refresh whose listener is built on this activity. The presenter made in onPreInit takes
 * this activity as its PlaceOrderView. showError toasts the message and ends the refresh spinner.
 * The copy button puts copyText on the clipboard and confirms with a toast.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.LogisticsJson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.solriza.shop.module.callback.LogisticsSubmitCallback;
import app.solriza.shop.callback.PlaceOrderView;
import app.logistics.presenter.LogisticsPresenter;
import app.common.ui.BaseMvpActivity;
import app.client.core.order.adapter.LogisticsAdapter;
import app.shop.helper.AppContext;

import selbevia.obfuscator.StringDecoder;

/**
 * 物流信息的Activity
 */
public class DpLogisticsActivity  extends BaseMvpActivity<LogisticsPresenter> implements PlaceOrderView {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView logisticsList;
    public TextView copyButtonText;
    public ImageView logoImage;
    public TextView companyText;
    public TextView statusText;
    public String logisticsNo;
    public String copyText;
    public String billNo;
    public LogisticsAdapter logisticsAdapter;
    /**
     * The adapter is constructed with this list object, so rows for the tracking list belong here
     * rather than in a new list.
     */
    public List<LogisticsJson.DataBean> logisticsItems = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dp_logistics;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onPreInit() {
        // The presenter gets this activity as its view, so its replies come back through this
        // class's PlaceOrderView methods such as showError.
        presenter = new LogisticsPresenter(this);
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        logoImage = (ImageView) findViewById(R.id.logoImage);
        companyText = (TextView) findViewById(R.id.companyText);
        statusText = (TextView) findViewById(R.id.statusText);
        copyButtonText = (TextView) findViewById(R.id.copyButtonText);
        logisticsList = (RecyclerView) findViewById(R.id.logisticsList);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // The adapter must be built after logisticsItems is created and before the RecyclerView is
        // given it.
        logisticsAdapter = new LogisticsAdapter(this, logisticsItems);
        logisticsList.setAdapter(logisticsAdapter);
        copyButtonText.setOnClickListener(this);
        billNo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        logisticsNo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // Load-more is switched off, so the list is only reloaded by a refresh and never paged.
        refreshLayout.setEnableLoadMore(false);
        // The listener is built on this activity, so the refresh it handles can reach the page's
        // fields and presenter.
        refreshLayout.setOnRefreshListener(new LogisticsSubmitCallback(this));
        // autoRefresh fires the listener set on the line above, so the first load starts without a
        // user pull; that listener has to be set before this call.
        refreshLayout.autoRefresh();
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        // Ending the refresh here keeps the spinner from running on after a failed load.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.copyButtonText) {
            // Copies copyText as it stands at click time, then toasts the copy-success string.
            AppUtils.copyToClipboard(copyText);
            ToastUtils.showShort(AppContext.getStringById(R.string.copy_success));
        }
    }

}
