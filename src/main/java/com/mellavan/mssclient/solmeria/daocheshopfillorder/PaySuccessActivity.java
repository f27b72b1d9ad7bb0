/*
 * Shows the payment outcome for one order. initData reads the order id, pay type, a pay mode and
 * an already-paid flag from the intent and hides the result panel. initViews then, unless the
 * order was marked paid, asks the presenter for the payment state, and handlePayState draws the
 * reply. An unpaid reply is queried again after one second, up to two times; any error, a non-200
 * code, a null reply or a third unpaid reply switches to the failure view. canRetry keeps the last
 * outcome, and the home and back-area clicks use it with payMode to pick a screen before closing.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.R;

import app.config.values.StringConstants;
import app.solriza.shop.callback.PaySuccessView;
import app.solriza.shop.module.callback.BannerAdapterHolder;
import app.order.detail.nav.OrderNavigator;
import app.common.model.TextHolder;
import app.common.model.TextParam;
import app.common.ui.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

/**
 * 支付结果的Activity
 */
public class PaySuccessActivity extends BaseMvpActivity<BannerAdapterHolder> implements PaySuccessView {
    public RelativeLayout rootLayout;
    public NestedScrollView contentScrollView;
    public ImageView statusIcon;
    public TextView statusText;
    public TextView failureHint;
    public TextView retryButton;
    public TextView actionButton;
    public TextView homeButton;
    public int payMode;
    public boolean isPaid;
    public String payType;
    public String orderId;
    /**
     * Counts the re-queries made after unpaid replies; handlePayState stops retrying once it
     * reaches 2.
     */
    public int retryCount = 0;
    /**
     * Starts true; showFailure sets it false and a paid reply sets it true again, so a page with
     * no result shown yet counts as true and the home click only finishes.
     */
    public boolean canRetry = true;
    public static final String EXTRA_ORDER_ID = StringDecoder.decode(new byte[]{}, "");
    public static final String EXTRA_IS_PAID = StringDecoder.decode(new byte[]{}, "");
    public static String EXTRA_PAY_TYPE = StringDecoder.decode(new byte[]{}, "");

    @Override
    public int getLayoutId() {
        return R.layout.activity_dp_pay_result;
    }

    @Override
    public void initViews() {
        // isPaid, orderId and payType are only set in initData, so this query carries the intent
        // values only if initData has run first.
        if (!isPaid) {
            // 验证订单状态
            presenter.queryPayState(StringConstants.getStringSixteen(), orderId, payType);
        }
    }

    @Override
    public void onPreInit() {
        presenter = new BannerAdapterHolder(this);
    }

    @Override
    public void initData() {
        rootLayout = (RelativeLayout) findViewById(R.id.rootLayout);
        initTitle(getString(R.string.pay_result));
        homeButton = (TextView) findViewById(R.id.homeButton);
        homeButton.setVisibility(View.VISIBLE);
        homeButton.setText(getString(R.string.pc_home));
        contentScrollView = (NestedScrollView) findViewById(R.id.contentScrollView);
        contentScrollView.setVisibility(View.GONE);
        statusIcon = (ImageView) findViewById(R.id.statusIcon);
        RecyclerView productsList = (RecyclerView) findViewById(R.id.productsList);
        actionButton = (TextView) findViewById(R.id.actionButton);
        retryButton = (TextView) findViewById(R.id.retryButton);
        statusText = (TextView) findViewById(R.id.statusText);
        failureHint = (TextView) findViewById(R.id.failureHint);
        LinearLayout failureHintLayout = (LinearLayout) findViewById(R.id.failureHintLayout);
        actionButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        rootLayout.setOnClickListener(this);
        orderId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        payType = getIntent().getStringExtra(EXTRA_PAY_TYPE);
        payMode = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        isPaid = getIntent().getBooleanExtra(EXTRA_IS_PAID, false);
        // payMode 3 swaps in a different hint text under the result.
        if (payMode == 3) {
            failureHint.setText(StringDecoder.decode(new byte[]{}, ""));
        }
    }


    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
        // 标记订单支付失败
        showFailure();
    }

    /**
     * Failure view: reveals the result panel with the failure icon and text, shows the retry
     * button, hides the hint, restyles the action button, and clears canRetry so the home click
     * may route to an order list. showError and handlePayState both end up here.
     */
    public final void showFailure() {
        // 标记订单支付失败
        dismissDialogs();
        contentScrollView.setVisibility(View.VISIBLE);
        statusIcon.setImageResource(R.drawable.ic_zfsb);
        retryButton.setVisibility(View.VISIBLE);
        failureHint.setVisibility(View.GONE);
        statusText.setText(getString(R.string.pc_pay_failure));
        actionButton.setTextColor(getResources().getColor(R.color.text_color));
        actionButton.setBackground(getResources().getDrawable(R.drawable.pay_result_action_fail_btn_bg));
        // 设定结果-返回页面的状态
        canRetry = false;
    }

    /**
     * Trace: with retryCount 0, the first unpaid reply schedules a query and sets it to 1, and the
     * second sets it to 2; a third unpaid reply finds 2 and fails. That makes at most three
     * queries, counting the one from initViews.
     */
    public void handlePayState(PayOrderState response) {
        if (response != null) {
            // Only code 200 is read further; any other code, like a null reply, goes straight to
            // failure with no retry.
            if (response.getCode() == 200) {
                if (response.isData()) {
                    // 订单状态已付款
                    dismissDialogs();
                    contentScrollView.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.drawable.ic_zfcg);
                    retryButton.setVisibility(View.GONE);
                    failureHint.setVisibility(View.VISIBLE);
                    statusText.setText(getString(R.string.pay_success));
                    actionButton.setTextColor(getResources().getColor(R.color.base_color));
                    actionButton.setBackground(getResources().getDrawable(R.drawable.pay_result_action_succeed_btn_bg));
                    // 设定结果-返回页面的状态
                    canRetry = true;
                } else {
                    // 订单状态未付款
                    if (retryCount >= 2) {
                        // 已重试2次 标记订单支付失败
                        showFailure();
                    } else {
                        // 1秒后重新查询，最多重试2次
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The Handler was made with no looper argument, so this runs on
                                // the looper of the thread that created it; the reply comes back
                                // into handlePayState and closes the retry loop.
                                presenter.queryPayState(StringConstants.getStringSixteen(), orderId, payType);
                            }
                        }, 1000L);
                        // 重试次数加1
                        retryCount++;
                    }
                }
            } else {
                // 订单状态未付款
                showFailure();
            }
        } else {
            // 订单状态未付款
            showFailure();
        }
    }

    @Override
    public void hideLoading() {
        // Closes the same dialogs that showLoading opened through showLoadingDialog.
        dismissDialogs();
    }

    @Override
    public void onClickEvent(View v) {
        // The action button posts two EventBus events for other screens, opens this order's
        // details and then closes this page.
        if (v.getId() == R.id.actionButton) {
            EventBus.getDefault().post(new TextHolder(StringDecoder.decode(new byte[]{}, "")));
            EventBus.getDefault().post(new TextParam(true));
            OrderNavigator.startOrderDetails(this, orderId);
            finish();
        } else if (v.getId() == R.id.retryButton) {
            // Retry only finishes this page, so the user returns to the screen below it in the
            // back stack.
            finish();
        } else if (v.getId() == R.id.homeButton || v.getId() == R.id.rootLayout) {
            EventBus.getDefault().post(new TextHolder(StringDecoder.decode(new byte[]{}, "")));
            EventBus.getDefault().post(new TextParam(true));
            // Routing happens only after a failure has been shown: payMode 2 opens the order list
            // with 1, 1 and empty strings, and payMode 4 opens YJSFOrderListActivity with an int
            // extra of 1. Mode 0, any other mode, or canRetry true only finishes.
            if (payMode != 0 && !canRetry) {
                // 未支付时跳转到对应的订单列表页面
                if (payMode == 2) {
                    OrderNavigator.startOrderList(this, 1, 1, "", "", "");
                } else if (payMode == 4) {
                    Intent intent = new Intent(this, YJSFOrderListActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 1);
                    startActivity(intent);
                }
            }
            finish();
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
