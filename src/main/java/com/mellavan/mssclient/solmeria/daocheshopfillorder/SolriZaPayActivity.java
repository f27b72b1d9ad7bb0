/*
 * Screen that pays an existing order: it reads the order data and amount from the launching
 * Intent, loads the account balance, then requests the pay channels and lists them for the user to
 * choose from. loadAccountInfo is the hub: on first load its callback asks for the channels
 * through the presenter, and after a recharge (waitingRecharge set, then onResume) it pushes the
 * new balance and shortfall into the existing adapter instead. The pay button's label, set by
 * updatePayButton, decides whether a click opens the recharge screen or submits payment through
 * the presenter. handlePayOrder routes a successful PayOrderBean to the e-wallet screen, the web
 * WeChat page or an app-pay thread, depending on the channel name.
 */
package com.mellavan.mssclient.solmeria.daocheshopfillorder;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.solmeria.bean.shop.PayChannelBean;
import com.mellavan.mssclient.solmeria.bean.shop.PayOrderBean;
import com.mellavan.mssclient.solmeria.bean.shop.PlaceOnOrderBackBean;
import com.mellavan.mssclient.solmeria.bean.shop.RestfulBean;
import com.mellavan.mssclient.paycallback.EwalletPayActivity;
import com.mellavan.mssclient.view.widget.materialrefreshlayout.MaterialRefreshLayout;
import com.mellavan.mssclient.wxapi.WXWebOderPayActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import app.ewallet.ui.AppUtils;
import app.init.SdkCallback;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogHandle;
import app.client.core.dialog.DialogViewWrapper;
import app.ewallet.core.dialog.ItemClickListener;
import app.location.gps.ContextHolder;
import app.location.gps.PayOrderCallback;
import app.location.gps.SharedPrefsHelper;
import app.net.callback.ApiClient;
import app.callback.PayResultReceiver;
import app.invoice.adapter.PayChannelAdapter;
import app.common.model.StringParam;
import app.common.model.TextHolder;
import app.solriza.shop.callback.PayTaskRunnable;
import app.solriza.shop.callback.PayChannelSelectListener;
import app.solriza.shop.callback.PayOrderPresenter;
import app.solriza.shop.callback.PayRequestCallback;
import app.solriza.shop.callback.PaySuccessJumper;
import app.solriza.shop.callback.ScrollLayoutListener;
import app.solriza.shop.callback.SharedNoOpCallback;
import app.common.ui.BaseMvpActivity;
import app.common.ui.MaterialRefreshFragment;
import app.shop.helper.OrderUtils;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;

import app.net.callback2.HttpClient;
import events.bus.core.EventDispatcher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class SolriZaPayActivity extends MaterialRefreshFragment<PayOrderPresenter, PayChannelBean> implements ScrollLayoutListener {
    public String billNo;
    public int orderType;
    public TextView tipView;
    public RelativeLayout backLayout;
    public TextView amountView;
    public Button payButton;
    public RecyclerView recyclerView2;
    public DialogHandle tipDialog;
    public PayChannelAdapter channelAdapter;
    /**
     * Balance and shortfall start at zero and are replaced by loadAccountInfo; their values at
     * adapter creation, and again after a recharge, are what the channel list shows.
     */
    public BigDecimal balance = new BigDecimal(DEFAULT_VALUE);
    public BigDecimal shortfall = new BigDecimal(DEFAULT_VALUE);
    public AddOilPullinInfo addOilInfo = null;
    public PlaceOnOrderBackBean placeOrderBean;
    /**
     * Replaced in initViews by the amount extra; updatePayButton compares it against balance, and
     * handlePayOrder converts it to cents.
     */
    public BigDecimal payAmount = new BigDecimal(DEFAULT_VALUE);
    /**
     * Set just before the recharge screen opens; onResume then reloads account info, and that
     * callback clears the flag once the adapter has been refreshed.
     */
    public boolean waitingRecharge = false;
    public PayChannelBean payChannelBean;
    public String accountId;
    /**
     * Zero, used both as the orderType default and as the starting value of the BigDecimal
     * amounts.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Message what 100 carries a PayOrderBean in obj; other codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                PayOrderBean payOrderBean = (PayOrderBean) msg.obj;
                StringDecoder.decode(new byte[]{}, "");
                payOrderBean.getData().getPreBillno();
                // Waits 500 ms and then hands the activity and the order result to
                // PaySuccessJumper.
                handler.postDelayed(new PaySuccessJumper(SolriZaPayActivity.this, payOrderBean), 500L);
            }
        }
    };

    public void onDataEmpty() {

    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oil_pay_order;
    }

    @Override
    public void initViews() {
        // Requires the Intent to have extras, and the amount extra to be a BigDecimal; otherwise
        // getExtras() or the cast throws. amountView must already be bound by initData before this
        // runs.
        orderType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), DEFAULT_VALUE);
        addOilInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        placeOrderBean = (PlaceOnOrderBackBean) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, ""));
        payAmount = (BigDecimal) getIntent().getExtras().get(StringDecoder.decode(new byte[]{}, ""));
        billNo = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, ""));

        // Falls back to the bill number inside the placed-order result when the Intent gave none.
        if (AppUtils.isEmpty2(billNo) && AppUtils.isNotEmpty(placeOrderBean)) {
            billNo = placeOrderBean.getData().getBillno();
        }

        // The amount is formatted and then prefixed with AppUtils' text; enlargeSuffix styles the
        // combined string before it is shown.
        String amountHtml = OrderUtils.formatPrice(payAmount.doubleValue());
        SpannableString spannableString = OrderUtils.enlargeSuffix(AppUtils.getHtmlPlainText() + amountHtml);
        amountView.setText(spannableString);
        // Starts the chain that ends with the pay channel request, so the channels load only after
        // the account call answers.
        loadAccountInfo();
    }

    @Override
    public void onPreInit() {
        // The presenter must exist before loadAccountInfo's callback runs, because that callback
        // reads presenter.view.
        presenter = new PayOrderPresenter(this);
    }

    @Override
    public void initData() {
        initTitle(getString(R.string.new_order_pay));
        findViewById(R.id.mRightTxtTv).setVisibility(View.GONE);
        backLayout = (RelativeLayout) findViewById(R.id.back_layout);
        tipView = (TextView) findViewById(R.id.tipView);
        amountView = (TextView) findViewById(R.id.amount);
        payButton = (Button) findViewById(R.id.pay_order);
        recyclerView2 = (RecyclerView) findViewById(R.id.shop_recycleview);

        tipView.setText(getString(R.string.new_order_pay_tip));
        tipView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        tipView.setVisibility(View.VISIBLE);
        // The back row, tip text and pay button all use this activity as listener; onClickEvent
        // tells them apart by view id.
        backLayout.setOnClickListener(this);
        tipView.setOnClickListener(this);

        payButton.setOnClickListener(this);

        // Paired with the unregister in onDestroy; it enables the update subscriber below.
        EventDispatcher.getDefault().register(this);
    }

    /**
     * Ignores null. Marks each channel flagged isIstop as selected, and refreshes the button label
     * when a selected one is the e-wallet. The adapter takes balance and shortfall as they are at
     * this moment, for example still zero if the account call failed.
     */
    public void showPayChannels(PayChannelBean payChannelBean) {
        if (payChannelBean != null) {
            this.payChannelBean = payChannelBean;
            for (PayChannelBean.DataBean dataBean : payChannelBean.getData()) {
                if (dataBean.isIstop()) {
                    dataBean.setSelect(true);
                    if (dataBean.isSelect() && StringConstants.PAY_CHANNEL_EWALLET.equals(dataBean.getName())) {
                        updatePayButton();
                    }
                }
            }
            channelAdapter = new PayChannelAdapter(this, payChannelBean, balance, shortfall);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, 1, false);
            recyclerView2.setLayoutManager(layoutManager2);
            recyclerView2.setAdapter(channelAdapter);

            // Set after the adapter is built, so selection changes from the list go through
            // PayChannelSelectListener.
            channelAdapter.selectListener = new PayChannelSelectListener(this);
        }
    }

    /**
     * Rounds balance minus amount to two places, half up; for example, 30.00 minus 45.50 gives
     * -15.50, which is below zero and picks the first label. onClickEvent later compares the
     * button text with a decoded string, so this label acts as state.
     */
    public void updatePayButton() {
        BigDecimal testBigDecimal = balance.subtract(payAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
        if (testBigDecimal.doubleValue() < 0) {
            payButton.setText(StringDecoder.decode(new byte[]{}, ""));
        } else {
            payButton.setText(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    /**
     * Does nothing for a null result or for a 200 result with no data; any code other than 200
     * shows the server message. A channel name that matches none of the three constants is
     * ignored.
     */
    public void handlePayOrder(PayOrderBean paybackBean, String selectName) {
        if (paybackBean == null) {
            return;
        }
        if (paybackBean.getCode() == 200) {
            if (paybackBean.getData() != null) {
                if (StringConstants.PAY_CHANNEL_EWALLET.equals(selectName)) {
                    String buynumber = paybackBean.getData().getMsg();
                    String preBillno = paybackBean.getData().getPreBillno();
                    String param = StringConstants.getPayParam();
                    String sign = StringConstants.getPaySign();
                    BigDecimal multiplyBigDecimal = new BigDecimal(100d);
                    // Converts to cents and truncates: 45.50 gives 4550, and 12.345 gives 1234
                    // because intValue drops the fraction.
                    int money = payAmount.multiply(multiplyBigDecimal).intValue();
                    // Called ahead of each read of ContextHolder.appContext in this class.
                    ContextHolder.getInstance(this);
                    Intent ewalletIntent = new Intent(ContextHolder.appContext, EwalletPayActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                    // application context, not from an Activity.
                    ewalletIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ewalletIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), param);
                    ewalletIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), sign);
                    ewalletIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), billNo);
                    ewalletIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), buynumber);
                    ewalletIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), money);
                    ewalletIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), preBillno);
                    ewalletIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderType);
                    ContextHolder.appContext.startActivity(ewalletIntent);
                } else if (StringConstants.PAY_CHANNEL_WX_WEB.equals(selectName)) {
                    String web = paybackBean.getData().getWeb();
                    String preBillno = paybackBean.getData().getPreBillno();
                    Intent intent = new Intent();
                    intent.setClass(SolriZaPayActivity.this, WXWebOderPayActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), billNo);
                    intent.putExtra(WXWebOderPayActivity.intentExtraKey, preBillno);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), web);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), addOilInfo);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderType);
                    startActivity(intent);
                } else if (StringConstants.PAY_CHANNEL_APP.equals(selectName)) {
                    // App payment runs on a new background thread with the activity and order
                    // result, not on the UI thread.
                    Runnable mPayHandler = new PayTaskRunnable(this, paybackBean);
                    Thread payThread = new Thread(mPayHandler);
                    payThread.start();
                }
            }

        } else {
            ToastUtils.showShort(paybackBean.getMessage());
        }
    }

    /**
     * Reads the stored card number (empty string when unset), nests it in a ParamMap inside
     * another ParamMap, and posts it as signed JSON; the callback below handles the response.
     */
    public void loadAccountInfo() {
        String oilCardNo = (String) SharedPrefsHelper.get(StringConstants.KEY_OIL_CARD_NO, "");
        SdkCallback callback = new SdkCallback() {
            @Override
            public void onResponse(String json) {
                StringDecoder.decode(new byte[]{}, "");
                RestfulBean restfulBean = ResponseParser.parse(json, RestfulBean.class);
                // A nonzero code only shows a toast, keeping the old balance, and still falls
                // through to the recharge-or-first-load branch.
                if (restfulBean.getCode() != 0) {
                    ToastUtils.showShort(restfulBean.getMsg());
                } else {
                    MyAccountInfo myAccountInfo = ResponseParser.parse(json, MyAccountInfo.class);
                    if (myAccountInfo != null) {
                        long accountBalance = myAccountInfo.getBalance();
                        // Both values come in cents; for example, an amount of 10000 and a balance
                        // of 2550 give a shortfall of 7450, which is 74.5 after division by 100.
                        // The formatted text is parsed back into BigDecimal, so formatPrice must
                        // produce numeric text.
                        long shortfallCents = myAccountInfo.getAmount() - myAccountInfo.getBalance();
                        String formatBalance = OrderUtils.formatPrice(accountBalance / 100d);
                        String short_fall = OrderUtils.formatPrice(shortfallCents / 100d);
                        balance = new BigDecimal(formatBalance);
                        shortfall = new BigDecimal(short_fall);
                        String balanceLog = StringDecoder.decode(new byte[]{}, "") + balance;
                        accountId = myAccountInfo.getAccId();
                    }
                }
                // After a recharge the adapter is reused. waitingRecharge stays true if no adapter
                // exists yet, so the next onResume reloads again.
                if (waitingRecharge) {
                    // back from recharging: refresh the amounts shown by the adapter
                    if (channelAdapter != null) {
                        channelAdapter.balance = balance;
                        channelAdapter.shortfall = shortfall;
                        channelAdapter.notifyDataSetChanged();
                        waitingRecharge = false;
                        updatePayButton();
                    }
                } else {
                    // first load: request the pay channels for the presenter's view
                    PayOrderPresenter payPresenter = presenter;
                    ScrollLayoutListener baseView = payPresenter.view;
                    // The channel request is skipped when the presenter has no view attached.
                    // Otherwise loading is shown and the request goes out with an empty parameter
                    // list, with PayRequestCallback reporting back to the presenter.
                    if (baseView != null) {
                        ((BaseMvpActivity) baseView).showLoading();
                        ArrayList<HttpClient.Param> params = new ArrayList<>();
                        StringDecoder.decode(new byte[]{}, "");
                        String channelUrl = StringConstants.URL_PAY_CHANNELS;
                        HttpClient.getInstance().request(channelUrl, params, new PayRequestCallback(payPresenter));
                    }
                }
            }
        };
        ParamMap cardBean = new ParamMap();
        cardBean.put(StringDecoder.decode(new byte[]{}, ""), oilCardNo);
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), cardBean);
        StringDecoder.decode(new byte[]{}, "");
        String url = StringConstants.URL_ACCOUNT_INFO;
        ApiClient.getInstance().postSignedJson(url, paramMap, new PayOrderCallback(callback));
    }

    /**
     * Builds a centered, cancelable confirmation dialog. The negative button only dismisses it;
     * the positive one dismisses it, posts a StringParam event and finishes this activity.
     */
    public final void showExitDialog() {
        DialogBuilder builder = new DialogBuilder(this);
        View alterView = View.inflate(this, R.layout.dialog_common, null);
        TextView mTitleTV = (TextView) alterView.findViewById(R.id.mDialogTitleTv);
        TextView mMessageTx = (TextView) alterView.findViewById(R.id.mDialogMsgTv);
        TextView mNegativeTx = (TextView) alterView.findViewById(R.id.mDialogNegativeTv);
        TextView mPositiveTx = (TextView) alterView.findViewById(R.id.mDialogPositiveTv);

        //dialog标题
        mTitleTV.setText(StringDecoder.decode(new byte[]{}, ""));
        mTitleTV.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        //dialog弹框主要内容
        mMessageTx.setText(StringDecoder.decode(new byte[]{}, ""));
        mMessageTx.setTypeface(Typeface.DEFAULT);
        mMessageTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        //dialog取消按钮
        mNegativeTx.setText(StringDecoder.decode(new byte[]{}, ""));
        mPositiveTx.setText(StringDecoder.decode(new byte[]{}, ""));
        DialogViewWrapper alert = new DialogViewWrapper(alterView);
        builder.contentView = alert;
        builder.cancelable = true;
        builder.setGravity(Gravity.CENTER);
        builder.backgroundColorRes = R.color.common_gray_bg;
        builder.backgroundRes = R.drawable.shape_corner_white;
        //设置dialog的宽度
        int margin = 100;
        // Keeps a 100-pixel margin: on a 1080-pixel-wide window the dialog is 980 wide.
        int dialogwidth = AppUtils.getWindowWidth(this) - margin;
        builder.layoutParams.width = dialogwidth;
        ItemClickListener clickListener = new ItemClickListener() {
            @Override
            public void onItemClick(DialogHandle dialogHandle, View view) {
                if (view.getId() == R.id.mDialogNegativeTv) {
                    dialogHandle.dismiss();
                } else if (view.getId() == R.id.mDialogPositiveTv) {
                    dialogHandle.dismiss();
                    // The event is posted before finish(), so subscribers get it while this screen
                    // is still open.
                    EventDispatcher.getDefault().post(new StringParam(StringDecoder.decode(new byte[]{}, "")));
                    SolriZaPayActivity.this.finish();
                }
            }
        };
        builder.itemClickListener = clickListener;
        tipDialog = builder.build();
        tipDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the confirmation dialog instead of closing the screen at once.
        showExitDialog();
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.back_layout) {
            showExitDialog();
        } else if (v.getId() == R.id.tipView) {
            showExitDialog();
        } else if (v.getId() == R.id.pay_order && AppUtils.isClickAllowed(v) && AppUtils.isNotEmpty(payChannelBean)) {
            String checkString = payButton.getText().toString();
            // A button text equal to this decoded label sends the user to recharge instead of
            // paying.
            if (StringDecoder.decode(new byte[]{}, "").equals(checkString)) {
                // Set before leaving, so onResume knows to refresh the balance when the user
                // returns.
                waitingRecharge = true;
                ContextHolder.getInstance(this);
                String param = StringConstants.getPayParam();
                String sign = StringConstants.getPaySign();
                String accId = accountId;
                // listens for the recharge result before opening the recharge screen
                PayResultReceiver receiver = new PayResultReceiver(ContextHolder.appContext, SharedNoOpCallback.INSTANCE);
                IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, ""));
                ContextHolder.appContext.registerReceiver(receiver, filter);
                Intent rechargeIntent = new Intent(ContextHolder.appContext, RechargeActivity.class);
                rechargeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                rechargeIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), param);
                rechargeIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), sign);
                // A fresh MyAccountInfo carries only the account id loaded by loadAccountInfo; it
                // is null if that call has not succeeded.
                MyAccountInfo accountInfo = new MyAccountInfo();
                accountInfo.setAccId(accId);
                rechargeIntent.putExtra(StringDecoder.decode(new byte[]{}, ""), accountInfo);
                ContextHolder.appContext.startActivity(rechargeIntent);
            } else if (AppUtils.isNotEmpty(payChannelBean)) {
                // Submits once for each selected channel whose name matches one of the three
                // constants, passing the bill number, channel, pay param and token to the
                // presenter.
                for (int i = 0; i < payChannelBean.getData().size(); i++) {
                    if (payChannelBean.getData().get(i).isSelect()) {
                        String token = StringConstants.getToken();
                        StringDecoder.decode(new byte[]{}, "");
                        if (StringConstants.PAY_CHANNEL_EWALLET.equals(payChannelBean.getData().get(i).getName())) {
                            presenter.submitPay(billNo, StringConstants.PAY_CHANNEL_EWALLET, StringConstants.getPayParam(), token);
                        } else if (StringConstants.PAY_CHANNEL_WX_WEB.equals(payChannelBean.getData().get(i).getName())) {
                            presenter.submitPay(billNo, StringConstants.PAY_CHANNEL_WX_WEB, StringConstants.getPayParam(), token);
                        } else if (StringConstants.PAY_CHANNEL_APP.equals(payChannelBean.getData().get(i).getName())) {
                            presenter.submitPay(billNo, StringConstants.PAY_CHANNEL_APP, StringConstants.getPayParam(), token);
                        }
                    }
                }
            } else {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration check is made while holding the bus's lock, and unregister runs only
        // when it reports true.
        EventBus dispatcher = EventDispatcher.getDefault();
        boolean registered;
        // unregister only when this activity is still registered
        synchronized (dispatcher) {
            registered = dispatcher.isRegistered(this);
        }
        if (registered) {
            EventDispatcher.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a pending recharge triggers a reload; ordinary resumes keep the current balance.
        if (waitingRecharge) {
            loadAccountInfo();
        }
    }

    /**
     * Runs on the main thread; any TextHolder event with non-empty text closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(TextHolder statusBean) {
        if (!TextUtils.isEmpty(statusBean.text)) {
            finish();
        }
    }

}
