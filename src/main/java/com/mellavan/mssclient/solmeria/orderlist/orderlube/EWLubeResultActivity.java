/*
 * Result screen for a lube order. initViews reads an order number and a token from the intent,
 * shows the loading dialog through the presenter's activity and posts both values to
 * LUBE_ORDER_DETAIL_URL with a WebRequestFailureCallback. initData binds the price, state,
 * order-number and action views only as locals, and onClickEvent is empty, so taps on them do
 * nothing here.
 */
package com.mellavan.mssclient.solmeria.orderlist.orderlube;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.common.ui.LoadingView;
import app.common.ui.BaseMvpActivity;
import app.webview.chrome.ActivityHolder;
import app.webview.chrome.WebRequestFailureCallback;
import app.dialog.BaseActivity;
import app.location.gps.ToastUtils2;

import selbevia.obfuscator.StringDecoder;

public class EWLubeResultActivity extends BaseMvpActivity<ActivityHolder>
        implements LoadingView {
    public String orderNumber;
    public String payToken;


    @Override
    public int getLayoutId() {
        return R.layout.activity_ew_result;
    }

    @Override
    public void showError(String message) {
        // Errors reported to this LoadingView are shown as a short toast.
        ToastUtils2.showShort(this, message);
    }

    @Override
    public void initViews() {
        orderNumber = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // The token is kept both in payToken and in a local that becomes the request parameter.
        String token = payToken = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));

        // 请求订单详情
        ActivityHolder holder = presenter;
        String number = orderNumber;
        // holder.activity is the activity handed to the presenter in onPreInit, and the dialog is
        // shown only when it is set.
        BaseActivity holderView = holder.activity;
        if (holderView != null) {
            holderView.showLoadingDialog();
        }
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), token);
        // The order number goes to putParamForHttp, while the token travels inside params.
        CommonUtils.putParamForHttp(new byte[]{}, "", params, number)
                .requestForm(StringConstants.LUBE_ORDER_DETAIL_URL, params, new WebRequestFailureCallback(holder));
    }

    @Override
    public void onPreInit() {
        // Must run before initViews, which dereferences presenter.
        presenter = new ActivityHolder(this);
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        TextView mOrderPrice = (TextView) findViewById(R.id.tv_ew_result_price);
        TextView mOrderPayState = (TextView) findViewById(R.id.tv_ew_result_state);
        TextView mOrderNum = (TextView) findViewById(R.id.tv_ew_result_order_num);
        ImageView mBack = (ImageView) findViewById(R.id.iv_ew_result_back);
        TextView mReOrder = (TextView) findViewById(R.id.tv_ew_result_order_again);
        TextView mCheckDetail = (TextView) findViewById(R.id.tv_ew_result_order_detail);
        TextView mReturnHome = (TextView) findViewById(R.id.tv_ew_result_return_home);

    }

    @Override
    public void onClickEvent(View v) {


    }
}
