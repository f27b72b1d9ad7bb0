/*
 * Layout-only screen: it shows activity_order_appraise, leaves view setup, data loading and click
 * handling empty, and uses an EmptyWebCallback as its presenter.
 */
package com.mellavan.mssclient.solmeria.orderlist.appraise;

import android.view.View;

import com.mellavan.mssclient.R;

import app.common.ui.BaseMvpActivity;
import app.common.ui.LoadingView;
import app.webview.client.empty.EmptyWebCallback;

public class EW_OrderAppraiseActivity extends BaseMvpActivity implements
        LoadingView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_order_appraise;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public void onPreInit() {
        presenter = new EmptyWebCallback();
    }
}
