/*
 * Runs the checkout screen for one pending order and carries it from order lookup to a payment
 * result. initViews reads the order from intent extras, shows its amount, and requests order
 * initialisation and the list of payment types. onClickEvent then routes the selected type to
 * account payment (createOrder), card payment (queryCardBalance data plus payWithCard or
 * submitCardPayment), or a third-party flow (payWithThirdParty), asking for a password where
 * required. Any accepted payment calls startCountdown, which polls refreshOrderStatus every 3 s
 * until a final status opens the success screen or closes the flow. fromQueryOrder chooses whether
 * queryOrder or createdOrder supplies the order ids, and selectedPayType must be set before any
 * pay method runs.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import app.statusbar.util.StatusBarUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilCardQuickpayInfo;
import com.mellavan.mssclient.bean.BandedAddoilCardList;
import com.mellavan.mssclient.bean.CreateQuickPayOrder;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.PayQuickPayOrderResult;
import com.mellavan.mssclient.bean.PayResult;
import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.bean.QuickPayCheckoutPayType;
import com.mellavan.mssclient.bean.QuickPayResultInfo;
import com.mellavan.mssclient.bean.RealtimeTradeRecordQuickPay;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.wxapi.QuickPayWeiXinWebPayActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.util.CommonUtils;
import app.device.info.id.DeviceIdHolder;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.ewallet.ui.AppUtils;
import app.ui.adapter.PayTypeAdapter;
import app.addoil.callbacks.AlipayPaymentRunnable;
import app.addoil.core.callbacks.CheckoutActionListener;
import app.addoil.core.callbacks.CheckoutCloseListener;
import app.addoil.core.callbacks.CheckoutConfirmListener;
import app.addoil.core.callbacks.CheckoutRechargeListener;
import app.addoil.core.callbacks.DialogDismissListener;
import app.addoil.core.callbacks.DismissDialogListener;
import app.addoil.callbacks.DismissDialogListener2;
import app.addoil.callbacks.PayCodeCallback;
import app.addoil.callbacks.PayFlowFinisher;
import app.addoil.callbacks.PayResultCheckRunnable;
import app.addoil.core.callbacks.PayTypeItemListener;
import app.addoil.callbacks.CheckoutAccountCallback;
import app.addoil.callbacks.QuickPayCheckoutCallback;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;
import app.location.gps.ConfigHolder;
import app.location.gps.CountdownTimerTask;
import app.location.gps.TimerHolder;
import app.popup.password.PasswordPopup;
import app.payment.bank.callback.PayResultCallback;
import app.pay.ccb.CcbPayment;
import app.pay.ccb.PaymentBase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import http.HttpCall;

import org.greenrobot.eventbus.ThreadMode;

import selbevia.obfuscator.StringDecoder;

public class QuickPayCheckoutActivity extends BaseActivity {
    /**
     * Set to this in initData. It serves as the Toast context in the card-balance and app-install
     * checks, and it is not cleared in onDestroy.
     */
    public static QuickPayCheckoutActivity instance;
    public static final String TAG = StringDecoder.decode(new byte[]{}, "");
    /**
     * Assigned once in the static block. Each of the four codes is compared with
     * selectedPayType.getPaycode() in onClickEvent and createOrder to pick a payment branch.
     */
    public static final String payCodeApp;
    public static final String payCodeWeChat;
    public static final String payCodeAccount;
    public static final String payCodeCard;
    public TextView amountView;
    /**
     * While this is null, pressing pay with payCodeAccount does nothing: there is no balance
     * check, no dialog and no order.
     */
    public MyAccountInfo accountInfo;
    public RecyclerView recyclerView;
    public PayTypeAdapter adapter;
    public Button payButton;
    /**
     * The user's current payment choice. submitPayment, submitCardPayment, createOrder and
     * payWithThirdParty all dereference it, so it must be non-null before they run. onClickEvent
     * turns a null value into a toast.
     */
    public QuickPayCheckoutPayType.DataBean selectedPayType;
    public TextView countdownView;
    public CreateQuickPayOrder.DataBean createdOrder;
    /**
     * Copied from whichever order extra was used. A non-empty value makes the back key ask for
     * confirmation before leaving.
     */
    public String saleNo;
    public RealtimeTradeRecordQuickPay.DataBean tradeRecord;
    public List<BandedAddoilCardList.DataBean> cardList;
    /**
     * Created only on the first successful refresh that reports a positive expiry. Its timer is
     * cancelled when the order succeeds and in onDestroy.
     */
    public TimerHolder countDownHolder;
    public QueryOrderInfoNew.DataBean queryOrder;
    /**
     * Holds the most recently created popup. Success paths dismiss it, and the wrong-password
     * response codes reset it so the user can type again.
     */
    public PasswordPopup passwordPopup;
    public TextView dialogMessage;
    /**
     * The card payment type whose paycode and payname queryCardBalance sends. It must be set,
     * together with bandedCard, before that method is called.
     */
    public QuickPayCheckoutPayType.DataBean selectedCardPayType;
    /**
     * queryCardBalance fills in the balances, yhtotal and amounthigh. onClickEvent reads those
     * values to decide between a shortfall toast, a confirmation dialog or payWithCard.
     */
    public BandedAddoilCardList.DataBean bandedCard;
    /**
     * Filled by a successful queryCardBalance. payWithCard returns at once while it is null, and
     * submitCardPayment reads its order totals and discount data.
     */
    public AddOilCardQuickpayInfo.DataBean cardQuickPayInfo;
    /**
     * Lets only the first successful refreshOrderStatus response set up the expiry timer or take
     * the expired path. Later polls skip straight to the status checks.
     */
    public boolean firstCountdown = true;
    /**
     * True when the queryOrder extra was supplied. Every request builder then reads stncode and
     * saleno from queryOrder instead of createdOrder; if neither extra is given it stays false.
     */
    public boolean fromQueryOrder = false;
    /**
     * Made with the no-argument constructor, so it posts to the looper of the thread that builds
     * the activity. pollRunnable is scheduled on it.
     */
    public Handler handler = new Handler();
    /**
     * Becomes true once startCountdown runs, meaning a payment has been started. From then on both
     * the back button and the back key close the screen without a confirmation dialog.
     */
    public boolean orderFinished = false;
    /**
     * Kept in step with the password popup by its dismiss listener. The back button uses it to
     * show the cancel dialog instead of the exit dialog.
     */
    public boolean popupShowing = false;
    /**
     * Sent as a request field in payWithThirdParty when the paycode is payCodeApp, and also in the
     * parameters of the payCodeWeChat URL.
     */
    public String authCode = StringDecoder.decode(new byte[]{}, "");

    /**
     * Receives messages from another thread. Messages with what == 2 must carry a Map<String,
     * String> in obj; the cast is unchecked, so any other object type fails with
     * ClassCastException when PayResult reads it.
     */
    public Handler payResultHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 2: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) message.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    StringDecoder.decode(new byte[]{}, "");
                    StringDecoder.decode(new byte[]{}, "");
                    payResult.toString();
                    // The status is checked 500 ms later by PayResultCheckRunnable instead of
                    // being handled here. Every other message code is ignored.
                    payResultHandler.postDelayed(new PayResultCheckRunnable(QuickPayCheckoutActivity.this, resultStatus), 500);
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * Reschedules itself 3 s after each refresh, which keeps a single polling chain alive. Only
     * removeCallbacks stops it: in startCountdown before reposting, in the status 13 and 8
     * branches, and in onDestroy.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            refreshOrderStatus();
            handler.postDelayed(this, 3 * 1000);
        }
    };
    /**
     * Result listener handed to CcbPayment in payWithThirdParty. It looks for one key in the
     * result map: the expected value starts polling, any other value (including null) shows the
     * whole map, and a missing key does nothing.
     */
    public PayResultCallback payCallback = new PayResultCallback() {
        @Override
        public void onResult(Map<String, String> map) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            map.toString();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    String value = entry.getValue();
                    if (value != null && value.equals(StringDecoder.decode(new byte[]{}, ""))) {
                        startCountdown();
                    } else {
                        Toast.makeText(QuickPayCheckoutActivity.this, map.toString(), Toast.LENGTH_SHORT).show();
                    }
                    // Only the first matching entry is examined, because a map holds each key at
                    // most once.
                    break;
                }
            }
        }

        @Override
        public void onError(String message) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Toast.makeText(QuickPayCheckoutActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    };

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The four pay codes are fixed when the class loads, before any instance exists.
        payCodeApp = StringDecoder.decode(new byte[]{}, "");
        payCodeWeChat = StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        payCodeAccount = StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        payCodeCard = StringDecoder.decode(new byte[]{}, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_noninductive_quickpaycheckout;
    }

    @Override
    public void initViews() {
        // Reads up to three Parcelable extras. tradeRecord is not used for the order itself; it is
        // only forwarded to QuickPassSuccessActivity on success.
        createdOrder = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        tradeRecord = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        queryOrder = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        // When both order extras are present, queryOrder takes precedence and createdOrder is
        // ignored for ids and amount.
        if (queryOrder != null) {
            fromQueryOrder = true;
            saleNo = queryOrder.getSaleno();
            // The order total goes through divideBy with 100 and the resulting string is parsed as
            // a float for display. A string that is not numeric would throw NumberFormatException
            // here.
            String yuan = CommonUtils.divideBy(100, new BigDecimal(queryOrder.getSstotal()));
            CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""), new Object[]{Float.parseFloat(yuan)},
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")), amountView);

        } else if (createdOrder != null) {
            fromQueryOrder = false;
            saleNo = createdOrder.getSaleno();
            String yuan = CommonUtils.divideBy(100, new BigDecimal(createdOrder.getSstotal()));
            CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""), new Object[]{Float.parseFloat(yuan)},
                    new StringBuilder().append(StringDecoder.decode(new byte[]{}, "")), amountView);

        }
        // Refreshes once straight away so the expiry countdown, or the expired handling, starts
        // before the user pays anything.
        refreshOrderStatus();

        // 请求初始化订单接口
        showLoadingDialog();
        // Order-initialisation request. It carries the stncode and saleno of the chosen order plus
        // two fixed values, and its response is handled by QuickPayCheckoutCallback.
        ParamMap paramMap = new ParamMap();
        if (fromQueryOrder) {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), queryOrder.getStncode());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), queryOrder.getSaleno());

        } else {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), createdOrder.getStncode());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), createdOrder.getSaleno());

        }
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        StringDecoder.decode(new byte[]{}, "");
        paramMap.buildQueryString();
        ApiClient.getInstance().postWithTimestamp(StringConstants.urlInitOrder, paramMap, new QuickPayCheckoutCallback(this));

        // Posts an empty parameter list to a second endpoint. PayCodeCallback receives the reply,
        // which is the source of the payment types the adapter shows.
        ArrayList<ApiClient.NameValue> chooseParam = new ArrayList<>();
        ApiClient.getInstance().postList(StringDecoder.decode(new byte[]{}, ""), chooseParam, new PayCodeCallback(this));
    }

    @Override
    public void initData() {
        // Registers this object with EventBus; the matching unregister is in onDestroy, and
        // without it the bus would keep a reference to the finished activity.
        instance = this;
        EventBus.getDefault().register(this);
        StatusBarUtils.applyStatusBar(this, null);

        TextView titleView = findViewById(R.id.title_text);
        LinearLayout backButton = findViewById(R.id.btn_back);
        recyclerView = findViewById(R.id.recycler_view);
        payButton = findViewById(R.id.btn_pay);
        amountView = findViewById(R.id.tv_amount);
        countdownView = findViewById(R.id.countdownView);

        titleView.setText(StringDecoder.decode(new byte[]{}, ""));
        // The activity itself is the click listener for both buttons, and onClickEvent below
        // dispatches on the view id.
        backButton.setOnClickListener(this);
        payButton.setOnClickListener(this);

        //step 1: 设置LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // step2: 设置adapter
        adapter = new PayTypeAdapter();
        recyclerView.setAdapter(adapter);
        //step3: 设置回调监听
        adapter.onItemClickListener = new PayTypeItemListener(this);
        adapter.menuListener = new CheckoutActionListener(this);
    }

    /**
     * Password or auth-code payment. It nests the amount, authCode, a fixed value and the password
     * under an outer map and posts it as signed JSON. Success starts polling and closes the popup;
     * one specific code means a wrong password and resets the popup; any other code only shows the
     * message.
     */
    public final void submitPayment(String pwd, String authCode) {
        showLoadingDialog();
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(selectedPayType.getOrderInfo().getSstotal()));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), authCode);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwo());
        // An empty password is still sent, as an empty value. This differs from submitCardPayment,
        // which leaves the password key out entirely.
        if (TextUtils.isEmpty(pwd)) {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), "");
        } else {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(pwd));
        }

        // The inner paramMap is nested under a key of the outer map that putInt builds, and only
        // the outer map is posted.
        ParamMap params = CommonUtils.putInt(1, paramMap, StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), paramMap);
        StringDecoder.decode(new byte[]{}, "");
        params.buildQueryString();

        ApiClient.getInstance().postSignedJson(StringConstants.urlSubmitPayment, params, new ApiClient.Callback() {

            @Override
            public void onFailure(HttpCall call, IOException e) {
                dismissDialogs();
                Toast.makeText(QuickPayCheckoutActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                // A body that fails to parse falls through to the generic toast at the end, while
                // the loading dialog has already been closed.
                RequestResultInfo resultInfo = AppUtils.fromJson3(json, RequestResultInfo.class);
                if (resultInfo != null) {
                    if (resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        //密码支付成功
                        startCountdown();
                        refreshOrderStatus();
                        if (passwordPopup != null && passwordPopup.isShowing()) {
                            passwordPopup.dismiss();
                        }
                    } else if (StringDecoder.decode(new byte[]{}, "").equals(resultInfo.getCode())) {
                        Toast.makeText(QuickPayCheckoutActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                        if (passwordPopup != null && passwordPopup.isShowing()) {
                            passwordPopup.reset();
                        }
                    } else {
                        Toast.makeText(QuickPayCheckoutActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(QuickPayCheckoutActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Pays with the bound card. Reads selectedPayType, bandedCard and cardQuickPayInfo, all of
     * which must be non-null, and posts to urlCreateOrder. retCode 1 starts polling; a response
     * containing a particular marker resets the password popup.
     */
    public final void submitCardPayment(String pwd) {
        showLoadingDialog();

        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getOrderInfo().getStncode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getOrderInfo().getSaleno());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getPaycode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getPayname());

        paramMap.put(StringDecoder.decode(new byte[]{}, ""), bandedCard.getProvince());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), bandedCard.getCardno());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), bandedCard.getGetInvType());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), bandedCard.getInvoiceType());
        // With an empty password, as payWithCard passes below its threshold, the password key is
        // left out of the request.
        if (!TextUtils.isEmpty(pwd)) {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), AppUtils.md5Encrypt(pwd));
        }
        // The three totals come from the order info returned by queryCardBalance, not from
        // selectedPayType. A card payment therefore needs a fresh balance query first.
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(cardQuickPayInfo.getOrderInfo().getYstotal()));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(cardQuickPayInfo.getOrderInfo().getYhtotal()));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(cardQuickPayInfo.getOrderInfo().getSstotal()));

        // The whole order-info and discount objects are turned into maps and nested in the request
        // beside the flat fields above.
        ParamMap corder = (ParamMap) ResponseParser.toParamMap(cardQuickPayInfo.getOrderInfo());
        ParamMap aorder = (ParamMap) ResponseParser.toParamMap(cardQuickPayInfo.getDiscountData());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), corder);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), aorder);

        StringDecoder.decode(new byte[]{}, "");
        paramMap.buildQueryString();

        ApiClient.getInstance().postWithTimestamp(StringConstants.urlCreateOrder, paramMap, new ApiClient.Callback() {

            @Override
            public void onFailure(HttpCall call, IOException e) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                dismissDialogs();
                Toast.makeText(QuickPayCheckoutActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");

                PayQuickPayOrderResult resultInfo = AppUtils.fromJson3(json, PayQuickPayOrderResult.class);
                if (resultInfo != null) {
                    if (resultInfo.getRetCode() == 1) {
                        //密码支付成功
                        startCountdown();
                        refreshOrderStatus();
                        if (passwordPopup != null && passwordPopup.isShowing()) {
                            passwordPopup.dismiss();
                        }
                    } else if (json.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        if (passwordPopup != null && passwordPopup.isShowing()) {
                            passwordPopup.reset();
                        }
                        Toast.makeText(QuickPayCheckoutActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(QuickPayCheckoutActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * One-shot status check, called from refreshOrderStatus when the expiry is already used up. It
     * only acts on orderstatus 8 or on a retCode other than 1, and shows a loading dialog of its
     * own.
     */
    public final void checkOrderStatus() {
        showLoadingDialog();
        ParamMap paramMap = new ParamMap();
        if (fromQueryOrder) {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), queryOrder.getSaleno());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), queryOrder.getStncode());

        } else {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), createdOrder.getSaleno());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), createdOrder.getStncode());
        }
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
        ApiClient.getInstance().postWithTimestamp(StringConstants.urlCheckOrder, paramMap, new ApiClient.Callback() {

            @Override
            public void onFailure(HttpCall call, IOException e) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                dismissDialogs();
                Toast.makeText(QuickPayCheckoutActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                CreateQuickPayOrder info = AppUtils.fromJson3(json, CreateQuickPayOrder.class);
                if (info != null) {
                    if (info.getRetCode() == 1) {
                        // Status 8 closes this screen and the two earlier flow screens held in
                        // static instance fields. Any instance that is null is skipped.
                        if (info.getData().getOrderstatus() == 8) {
                            Toast.makeText(QuickPayCheckoutActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            Activity activity1 = QuickPassRefuelingWaterActivity.instance;
                            if (activity1 != null) {
                                activity1.finish();
                            }
                            Activity activity2 = QuickPassOrderActivity.instance;
                            if (activity2 != null) {
                                activity2.finish();
                            }
                            finish();
                        }
                    } else {
                        Toast.makeText(QuickPayCheckoutActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Fetches the bound card's balance and the card-specific order figures. It shows no loading
     * dialog, and it needs selectedCardPayType and bandedCard to be non-null.
     */
    public final void queryCardBalance() {

        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedCardPayType.getPaycode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedCardPayType.getPayname());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), bandedCard.getProvince());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), bandedCard.getCardno());
        if (fromQueryOrder) {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), queryOrder.getStncode());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), queryOrder.getSaleno());

        } else {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), createdOrder.getStncode());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), createdOrder.getSaleno());
        }
        ApiClient.getInstance().postWithTimestamp(StringConstants.urlQueryCardBalance, paramMap, new ApiClient.Callback() {

            @Override
            public void onFailure(HttpCall call, IOException e) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                Toast.makeText(QuickPayCheckoutActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                AddOilCardQuickpayInfo info = (AddOilCardQuickpayInfo) CommonUtils.logAndParse(new byte[]{}, "",
                        ConfigHolder.instance, json, AddOilCardQuickpayInfo.class);
                if (info != null) {
                    if (info.getRetCode() == 1) {
                        AddOilCardQuickpayInfo.DataBean.CardInfoBean data = info.getData().getCardInfo();
                        cardQuickPayInfo = info.getData();
                        // Bonus and main balances are summed before formatting. For example,
                        // bonus_bal 500 plus balance 1500 gives 2000, which is passed to divideBy
                        // with 100 for the displayed account text.
                        int sumAccount = data.getBonus_bal() + data.getBalance();
                        String yuan = CommonUtils.divideBy(100, new BigDecimal(sumAccount));
                        bandedCard.setAccount(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(yuan))));
                        bandedCard.setBalance(data.getBalance());
                        bandedCard.setBonus_bal(data.getBonus_bal());

                        bandedCard.setYhtotal(cardQuickPayInfo.getOrderInfo().getYhtotal());
                        // amounthigh is overwritten only when the response has a non-empty value,
                        // so an earlier value survives a later empty one.
                        if (!TextUtils.isEmpty(cardQuickPayInfo.getOrderInfo().getAmounthigh()))
                            bandedCard.setAmounthigh(cardQuickPayInfo.getOrderInfo().getAmounthigh());
                        // The adapter gets the updated card and redraws every row so the new
                        // balance appears.
                        adapter.bandedCard = bandedCard;
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(QuickPayCheckoutActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Asks the server for payment data for the selected type, then dispatches on the paycode to
     * one of four flows. jsonOrder from the response is the input for each flow. Reached from
     * createOrder after the order is accepted.
     */
    public final void payWithThirdParty() {
        showLoadingDialog();
        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), saleNo);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getOrderInfo().getStncode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(selectedPayType.getOrderInfo().getSstotal()));
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getPaycode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getPayname());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getTypecode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getTypename());

        // Client type, authCode and two fixed values are added only for payCodeApp; the other
        // types send the common fields alone.
        if (selectedPayType.getPaycode().equals(payCodeApp)) {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getClientType());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), authCode);//授权码
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeventeen());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFour());
        }
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        StringDecoder.decode(new byte[]{}, "");
        paramMap.buildQueryString();
        ApiClient.getInstance().postWithTimestamp(StringConstants.urlPayThirdParty, paramMap, new ApiClient.Callback() {

            @Override
            public void onFailure(HttpCall call, IOException e) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                dismissDialogs();
            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                RequestResultInfo info = AppUtils.fromJson3(json, RequestResultInfo.class);
                if (info != null && info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    String jsonOrder = info.getData();
                    if (selectedPayType.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        if (!TextUtils.isEmpty(jsonOrder)) {
                            // The payment runnable starts on a new worker thread instead of the
                            // main thread. An empty jsonOrder starts nothing and shows nothing.
                            Runnable payRunnable = new AlipayPaymentRunnable(QuickPayCheckoutActivity.this, jsonOrder);
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                        }
                    } else if (selectedPayType.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        if (TextUtils.isEmpty(jsonOrder)) {
                            Toast.makeText(QuickPayCheckoutActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The password is skipped only when getIntValue() returns 1 and the order
                        // total is below 100000. For example, a total of 99999 with code 1 calls
                        // submitPayment directly, while 100000 opens the popup; in both cases
                        // jsonOrder becomes the authCode.
                        int code = StringConstants.getIntValue();
                        int sstotal = fromQueryOrder ? queryOrder.getSstotal() : createdOrder.getSstotal();
                        if (code == 1 && sstotal < 100000) {
                            submitPayment("", jsonOrder);
                        } else {
                            showPasswordPopup(jsonOrder);
                        }
                    } else if (selectedPayType.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        if (!TextUtils.isEmpty(jsonOrder)) {
                            StringDecoder.decode(new byte[]{}, "");
                            StringDecoder.decode(new byte[]{}, "");
                            // The CcbPayment configuration takes this activity, payCallback for
                            // the result, and jsonOrder as the merchant parameters, and uses the
                            // APP_PAY type.
                            CcbPayment.PayConfig config = new CcbPayment.PayConfig();
                            config.activity = QuickPayCheckoutActivity.this;
                            config.listener = payCallback;
                            config.merchantParam = jsonOrder;
                            config.payType = PaymentBase.PayType.APP_PAY;
                            //构造支付实例
                            CcbPayment pay = new CcbPayment(config);
                            //启动支付流程
                            pay.startPay();
                        }
                    } else if (selectedPayType.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        // Hands jsonOrder and the order's stncode and saleno to the web view
                        // screen, which continues the payment there.
                        Intent intent = new Intent(QuickPayCheckoutActivity.this, LastTimeYhtotalWebViewActivity.class);
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), jsonOrder);
                        if (fromQueryOrder) {
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), queryOrder.getStncode());
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), queryOrder.getSaleno());

                        } else {
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), createdOrder.getSaleno());
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), createdOrder.getStncode());
                        }
                        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        startActivity(intent);
                    }

                } else if (info != null) {
                    Toast.makeText(QuickPayCheckoutActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates the payment order on the server for the selected type. After retCode 1,
     * payCodeWeChat opens a signed web payment URL, payCodeApp first checks that a handling app is
     * installed, and every other code goes on to payWithThirdParty. Account payments reach the
     * server only through this method.
     */
    public final void createOrder() {
        showLoadingDialog();

        ParamMap paramMap = new ParamMap();
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getPaycode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getOrderInfo().getStncode());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getOrderInfo().getSaleno());

        ParamMap corder = (ParamMap) ResponseParser.toParamMap(selectedPayType.getOrderInfo());
        ParamMap aorder = (ParamMap) ResponseParser.toParamMap(selectedPayType.getDiscountData());
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), corder);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), aorder);
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

        StringDecoder.decode(new byte[]{}, "");
        paramMap.buildQueryString();
        ApiClient.getInstance().postWithTimestamp(StringConstants.urlCreateOrder, paramMap, new ApiClient.Callback() {

            @Override
            public void onFailure(HttpCall call, IOException e) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                e.toString();
                dismissDialogs();
                Toast.makeText(QuickPayCheckoutActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String json) {
                dismissDialogs();
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");

                PayQuickPayOrderResult resultInfo = AppUtils.fromJson3(json, PayQuickPayOrderResult.class);
                if (resultInfo != null) {
                    if (resultInfo.getRetCode() == 1) {
                        //可以拉取微信支付
                        if (selectedPayType.getPaycode().equals(payCodeWeChat)) {
                            // Builds a value from a fixed prefix and a constant; it is sent as the
                            // first parameter.
                            StringBuilder sb = new StringBuilder()
                                    .append(StringDecoder.decode(new byte[]{}, "")).append(StringConstants.getStringEighteen());
                            String s = CommonUtils.appendDecoded(new byte[]{}, "", sb);
                            ParamMap params = new ParamMap();
                            params.put(StringDecoder.decode(new byte[]{}, ""), s);
                            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
                            params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(10));
                            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            params.put(StringDecoder.decode(new byte[]{}, ""), saleNo);
                            params.put(StringDecoder.decode(new byte[]{}, ""), authCode);
                            params.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getOrderInfo().getStncode());
                            params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(selectedPayType.getOrderInfo().getSstotal()));
                            params.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getPaycode());
                            params.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getPayname());
                            params.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getTypecode());
                            params.put(StringDecoder.decode(new byte[]{}, ""), selectedPayType.getTypename());
                            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                            StringDecoder.decode(new byte[]{}, "");
                            StringDecoder.decode(new byte[]{}, "");
                            params.buildQueryString();
                            String paramStr = params.buildQueryString();
                            // The current time, formatted, serves both as the key bytes for
                            // rsaEncrypt and as the prefix of the signed string. The server can
                            // then recover the time and check the signature.
                            String currentDateStr = CommonUtils.formatNow(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")));
                            String paramSig;
                            try {
                                paramSig = Base64.encodeToString(AppUtils.rsaEncrypt(paramStr.getBytes(StringDecoder.decode(new byte[]{}, "")), currentDateStr.getBytes()), Base64.DEFAULT);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // When encryption throws, the signature becomes empty and the URL
                                // is still built and opened with the date part only.
                                paramSig = "";
                            }
                            // The date and the Base64 signature are joined and then URL-encoded as
                            // one value appended to urlPrefix and a fixed path.
                            String con = CommonUtils.concatTwoStrings(currentDateStr, paramSig);

                            try {
                                String encodeUrl = URLEncoder.encode(con, StringDecoder.decode(new byte[]{}, ""));
                                String url = StringConstants.urlPrefix + StringDecoder.decode(new byte[]{}, "") + encodeUrl;
                                Intent intent = new Intent(QuickPayCheckoutActivity.this, QuickPayWeiXinWebPayActivity.class);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
                                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                                startActivity(intent);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        } else if (selectedPayType.getPaycode().equals(payCodeApp)) {

                            String packageName = StringDecoder.decode(new byte[]{}, "");
                            // getLaunchIntentForPackage returns null when no launchable app with
                            // that package is installed. Two package names are accepted, and only
                            // when both are missing does the user get the centred toast.
                            if (getPackageManager().getLaunchIntentForPackage(packageName) != null
                                    || getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(new byte[]{}, "")) != null) {

                                payWithThirdParty();

                            } else {
                                Toast toast = Toast.makeText(QuickPayCheckoutActivity.instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        } else {
                            //请求第三方支付
                            payWithThirdParty();
                        }
                    } else {
                        Toast.makeText(QuickPayCheckoutActivity.this, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    // 调起支付流程后开始轮询订单状态
    public final void startCountdown() {
        orderFinished = true;
        payButton.setText(StringDecoder.decode(new byte[]{}, ""));
        payButton.setEnabled(false);

        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
            // The first poll runs after 3 s. Callers that need an immediate update also call
            // refreshOrderStatus themselves.
            handler.postDelayed(pollRunnable, 3 * 1000);
        }
    }

    // 刷新订单状态，获取倒计时时间、订单状态以及支付结果
    public final void refreshOrderStatus() {
        ParamMap paramMap = new ParamMap();
        if (fromQueryOrder) {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), queryOrder.getStncode());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), queryOrder.getSaleno());

        } else {
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), createdOrder.getSaleno());
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), createdOrder.getStncode());
        }
        paramMap.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
        ApiClient.getInstance().postWithTimestamp(StringConstants.urlRefreshOrder, paramMap, new ApiClient.Callback() {

            @Override
            public void onSuccess(String json) {
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                QuickPayResultInfo info = AppUtils.fromJson3(json, QuickPayResultInfo.class);
                if (info != null && info.getRetCode() == 1) {
                    QuickPayResultInfo.DataBean dataBean = info.getData();
                    if (dataBean != null) {
                        if (firstCountdown) {
                            firstCountdown = false;
                            // expire is in seconds. For example, expire 900 gives a deadline
                            // 900000 ms from now, and the timer counts that span down in 1000 ms
                            // steps, handing PayFlowFinisher the end of the flow.
                            if (dataBean.getExpire() > 0) {
                                long expire = dataBean.getExpire();
                                long finishTimestamp = expire * 1000L + System.currentTimeMillis();
                                countDownHolder = new TimerHolder();
                                countdownView.setVisibility(View.VISIBLE);
                                TimerHolder holder = countDownHolder;
                                PayFlowFinisher finisher = new PayFlowFinisher(QuickPayCheckoutActivity.this);
                                StringDecoder.decode(new byte[]{}, "");
                                StringDecoder.decode(new byte[]{}, "");
                                long now = System.currentTimeMillis() + 0L;
                                CountDownTimer timer = holder.timer = new CountdownTimerTask(holder, finishTimestamp - now, 1000, 1000, finisher);
                                // Guards a deadline that has already passed: the flow ends at once
                                // through finishPayFlow, and the timer is created but never
                                // started.
                                if (finishTimestamp < now) {
                                    finisher.finishPayFlow();
                                } else {
                                    timer.start();
                                }
                            } else {
                                // A non-positive expiry means time is up. It runs a last
                                // checkOrderStatus, whose reply can arrive after this screen has
                                // finished, then closes the earlier flow screens and this one.
                                checkOrderStatus();
                                Toast.makeText(QuickPayCheckoutActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                                Activity activity1 = QuickPassRefuelingWaterActivity.instance;
                                if (activity1 != null) {
                                    activity1.finish();
                                }
                                Activity activity2 = QuickPassOrderActivity.instance;
                                if (activity2 != null) {
                                    activity2.finish();
                                }
                                finish();
                            }
                        }
                        //交易成功
                        if (dataBean.getOrderstatus() == 13) {
                            if (handler != null) {
                                handler.removeCallbacks(pollRunnable);
                            }
                            if (countDownHolder != null) {
                                countDownHolder.cancelTimer();
                            }
                            Intent intent = new Intent(QuickPayCheckoutActivity.this, QuickPassSuccessActivity.class);
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), dataBean);
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), tradeRecord);
                            startActivity(intent);
                            finish();
                        } else if (dataBean.getOrderstatus() == 8) {
                            Toast.makeText(QuickPayCheckoutActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            Activity activity1 = QuickPassRefuelingWaterActivity.instance;
                            if (activity1 != null) {
                                activity1.finish();
                            }
                            if (handler != null) {
                                handler.removeCallbacks(pollRunnable);
                            }
                            finish();
                        } else if (dataBean.getOrderstatus() == 12) {
                            Toast.makeText(QuickPayCheckoutActivity.this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                            Activity activity1 = QuickPassRefuelingWaterActivity.instance;
                            if (activity1 != null) {
                                activity1.finish();
                            }
                            Activity activity2 = QuickPassOrderActivity.instance;
                            if (activity2 != null) {
                                activity2.finish();
                            }
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(HttpCall call, IOException e) {
            }
        });
    }

    /**
     * Shown when the back button is pressed while the password popup is open. button1 closes both
     * the dialog and the popup, while button2 closes only the dialog; the width is 80% of the
     * window.
     */
    public final void showCancelDialog() {
        final Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
        dialog.setCancelable(false);
        //填充对话框的布局
        View contentView = View.inflate(this, R.layout.layout_common_dialog, null);
        contentView.setBackgroundResource(R.drawable.dialog_good_bg);

        TextView content = (TextView) contentView.findViewById(R.id.dialog_content);
        content.setText(StringDecoder.decode(new byte[]{}, ""));
        dialog.setContentView(contentView);
        Button btn_first = (Button) contentView.findViewById(R.id.button2);
        Button btn_second = (Button) contentView.findViewById(R.id.button1);
        btn_second.setText(StringDecoder.decode(new byte[]{}, ""));

        btn_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (passwordPopup != null && passwordPopup.isShowing()) {
                    passwordPopup.dismiss();
                }
            }
        });

        int windowWidth = AppUtils.getWindowWidth(this);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (windowWidth * 0.8);
        CommonUtils.showDialogWithParams(dialog, layoutParams);

    }

    /**
     * Leave confirmation shown before a payment has started. The first button opens a second
     * confirmation whose confirm button is handled by CheckoutCloseListener, and the second button
     * just closes; both dialogs take 75% of the window width.
     */
    public final void showExitDialog() {

        final Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
        dialog.setCancelable(false);
        //填充对话框的布局
        View contentView = View.inflate(this, R.layout.layout_common_dialog, null);
        contentView.setBackgroundResource(R.drawable.dialog_good_bg);

        // The message view is stored in a field so other code can change its text after the dialog
        // is shown.
        dialogMessage = (TextView) contentView.findViewById(R.id.dialog_content);
        TextView titleView = (TextView) contentView.findViewById(R.id.dialog_title);
        titleView.setVisibility(View.VISIBLE);
        dialog.setContentView(contentView);
        Button btn_first = (Button) contentView.findViewById(R.id.button2);
        Button btn_second = (Button) contentView.findViewById(R.id.button1);

        btn_first.setText(StringDecoder.decode(new byte[]{}, ""));
        btn_second.setText(StringDecoder.decode(new byte[]{}, ""));

        btn_first.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog2 = new Dialog(QuickPayCheckoutActivity.this, R.style.LoadingDialogTheme);
                dialog2.setCancelable(false);
                //填充对话框的布局
                View contentView = View.inflate(QuickPayCheckoutActivity.this, R.layout.layout_common_dialog, null);
                contentView.setBackgroundResource(R.drawable.dialog_good_bg);

                TextView content = (TextView) contentView.findViewById(R.id.dialog_content);
                content.setText(StringDecoder.decode(new byte[]{}, ""));
                dialog2.setContentView(contentView);
                Button btn_first = (Button) contentView.findViewById(R.id.button2);
                Button btn_second = (Button) contentView.findViewById(R.id.button1);

                btn_first.setText(StringDecoder.decode(new byte[]{}, ""));
                btn_second.setText(StringDecoder.decode(new byte[]{}, ""));

                btn_first.setOnClickListener(new CheckoutCloseListener(QuickPayCheckoutActivity.this, dialog2));
                btn_second.setOnClickListener(new DismissDialogListener(dialog2));

                int windowWidth2 = AppUtils.getWindowWidth(QuickPayCheckoutActivity.this);
                WindowManager.LayoutParams layoutParams3 = dialog2.getWindow().getAttributes();
                layoutParams3.width = (int) (windowWidth2 * 0.75);
                CommonUtils.showDialogWithParams(dialog2, layoutParams3);

                // The first dialog is closed only after the second is shown, so the two swap
                // without a gap.
                dialog.dismiss();
            }
        });
        btn_second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        int windowWidth = AppUtils.getWindowWidth(this);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (windowWidth * 0.75);
        CommonUtils.showDialogWithParams(dialog, layoutParams);


    }

    // 显示密码输入弹窗
    public final void showPasswordPopup(String authCode) {
        passwordPopup = new PasswordPopup(this, new PasswordPopup.OnPasswordListener() {
            @Override
            public void onPasswordComplete(String password, boolean completed) {
                // Partial input is ignored; a request is sent only when the popup reports the
                // password as complete.
                if (completed) {
                    if (selectedPayType.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        submitPayment(password, authCode);
                    } else if (selectedPayType.getPaycode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                        submitCardPayment(password);
                    }

                }
            }
        });
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int deviceHeight = getWindow().getDecorView().getHeight();
        // The bottom offset is the decor height minus the visible frame's bottom edge. For
        // example, a 2000 px decor with visible bottom at 1200 lifts the popup 800 px, above
        // whatever covers the lower screen.
        passwordPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, deviceHeight - rect.bottom);

        passwordPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupShowing = false;
            }
        });
        // Set after showing, while the dismiss listener clears it, so the flag reflects whether
        // the popup is on screen.
        popupShowing = true;
    }

    /**
     * Card payment entry once funds are confirmed. It does nothing until queryCardBalance has
     * filled cardQuickPayInfo, and it uses the same rule as payWithThirdParty: code 1 with a total
     * below 100000 pays without a password.
     */
    public final void payWithCard() {
        if (cardQuickPayInfo == null) {
            return;
        }
        int code = StringConstants.getIntValue();
        int sstotal = cardQuickPayInfo.getOrderInfo().getSstotal();
        if (code == 1 && sstotal < 100000) {
            submitCardPayment("");
        } else {
            // An empty authCode is passed because the card branch of the popup listener calls
            // submitCardPayment, which does not use it.
            showPasswordPopup("");
        }
    }

    @Override
    public void onClickEvent(View v) {
        // The back button checks the popup first, then whether payment has started. onKeyDown
        // checks in a different order and looks at saleNo instead.
        if (v.getId() == R.id.btn_back) {
            if (popupShowing) {
                showCancelDialog();
            } else if (!orderFinished) {
                showExitDialog();
            } else {
                finish();
            }
        } else if (v.getId() == R.id.btn_pay) {
            if (selectedPayType == null) {
                Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            } else if (selectedPayType.getPaycode().equals(payCodeAccount)) {
                //先判断有没有余额
                if (accountInfo != null) {
                    int sstotal = selectedPayType.getOrderInfo().getSstotal();
                    // An insufficient balance opens a recharge dialog and stops. An equal balance
                    // is enough; for example, an amount of 5000 against a total of 5000 goes on to
                    // createOrder.
                    if (accountInfo.getAmount() < sstotal) {
                        //充值
                        final Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
                        dialog.setCancelable(false);
                        //填充对话框的布局
                        View contentView = View.inflate(this, R.layout.layout_common_dialog, null);
                        contentView.setBackgroundResource(R.drawable.dialog_good_bg);

                        TextView content = (TextView) contentView.findViewById(R.id.dialog_content);
                        content.setText(StringDecoder.decode(new byte[]{}, ""));
                        dialog.setContentView(contentView);
                        Button btn_first = (Button) contentView.findViewById(R.id.button2);
                        Button btn_second = (Button) contentView.findViewById(R.id.button1);

                        btn_first.setText(StringDecoder.decode(new byte[]{}, ""));
                        btn_second.setText(StringDecoder.decode(new byte[]{}, ""));

                        btn_first.setOnClickListener(new CheckoutRechargeListener(this, dialog));
                        btn_second.setOnClickListener(new DismissDialogListener2(dialog));

                        int windowWidth = AppUtils.getWindowWidth(this);
                        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                        layoutParams.width = (int) (windowWidth * 0.75);
                        CommonUtils.showDialogWithParams(dialog, layoutParams);
                        return;
                    }
                    createOrder();
                }
            } else if (selectedPayType.getPaycode().equals(payCodeCard)) {
                if (bandedCard != null) {
                    int sstotal = selectedPayType.getOrderInfo().getSstotal();
                    // Bonus and main balances together must cover the total. For example, 300
                    // bonus plus 700 balance is 1000, so a total of 1200 shows the shortfall
                    // toast.
                    if (bandedCard.getBonus_bal() + bandedCard.getBalance() < sstotal) {
                        Toast.makeText(QuickPayCheckoutActivity.instance, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // When the card has a discount or an amounthigh note and the total is larger
                    // than the main balance alone, bonus funds will be used. A confirmation dialog
                    // then shows the discount or the note, and CheckoutConfirmListener continues
                    // from there.
                    if (bandedCard.getYhtotal() > 0 || !TextUtils.isEmpty(bandedCard.getAmounthigh())) {
                        // For example, with balance 700, bonus 300 and total 900, the dialog
                        // appears; with total 600 the balance covers it and payWithCard runs
                        // directly.
                        if (sstotal > bandedCard.getBalance()) {
                            String text;
                            if (bandedCard.getYhtotal() > 0) {
                                String yuan = CommonUtils.divideBy(100, new BigDecimal(bandedCard.getYhtotal()));
                                StringBuilder builder = new StringBuilder()
                                        .append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(yuan))));
                                text = CommonUtils.appendDecoded(new byte[]{}, "", builder);
                            } else {
                                text = bandedCard.getAmounthigh();
                            }
                            final Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
                            dialog.setCancelable(false);
                            //填充对话框的布局
                            View contentView = View.inflate(this, R.layout.layout_common_dialog, null);
                            contentView.setBackgroundResource(R.drawable.dialog_good_bg);

                            TextView content = (TextView) contentView.findViewById(R.id.dialog_title);
                            TextView subtitleText = (TextView) contentView.findViewById(R.id.dialog_content);
                            content.setVisibility(View.VISIBLE);
                            content.setText(StringDecoder.decode(new byte[]{}, ""));
                            StringBuilder builder = new StringBuilder();
                            CommonUtils.appendDecodedPair(new byte[]{}, "", builder, text);
                            subtitleText.setText(builder.append(StringDecoder.decode(new byte[]{}, "")).toString());
                            dialog.setContentView(contentView);
                            Button btn_first = (Button) contentView.findViewById(R.id.button2);
                            Button btn_second = (Button) contentView.findViewById(R.id.button1);

                            btn_first.setText(StringDecoder.decode(new byte[]{}, ""));
                            btn_second.setText(StringDecoder.decode(new byte[]{}, ""));

                            btn_first.setOnClickListener(new CheckoutConfirmListener(this, dialog));
                            btn_second.setOnClickListener(new DialogDismissListener(dialog));

                            int windowWidth = AppUtils.getWindowWidth(this);
                            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                            layoutParams.width = (int) (windowWidth * 0.75);
                            CommonUtils.showDialogWithParams(dialog, layoutParams);
                        } else {
                            // 调用充值卡支付
                            payWithCard();
                        }

                    } else {
                        //检查是否需要密码
                        payWithCard();
                    }
                }
            } else {
                // Every other paycode goes through server order creation first, which then hands
                // off to the matching third-party flow.
                createOrder();
            }
        }
    }

    /**
     * Stops the countdown and the polling so neither runs against a destroyed activity, then
     * unregisters from EventBus before the superclass teardown.
     */
    @Override
    public void onDestroy() {
        if (countDownHolder != null) {
            countDownHolder.cancelTimer();
        }
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Event type 10004 restarts polling and requests the status at
     * once; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage msg) {
        if (msg != null && msg.getType() == 10004) {
            // 重新请求订单状态
            startCountdown();
            refreshOrderStatus();
        }
    }

    /**
     * The back key is always consumed. After payment it just finishes; before payment an open
     * popup gets the cancel dialog, a known saleNo gets the exit dialog, and otherwise the screen
     * closes. Other keys return false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (orderFinished) {
                finish();
            } else {
                if (passwordPopup != null && passwordPopup.isShowing()) {
                    showCancelDialog();
                } else if (!TextUtils.isEmpty(saleNo)) {
                    showExitDialog();
                } else {
                    finish();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on every resume, including returns from the web, recharge or third-party payment
     * screens. Each time it shows a loading dialog and posts a signed status query whose reply is
     * handled by CheckoutAccountCallback.
     */
    @Override
    public void onResume() {
        super.onResume();
        showLoadingDialog();

        ParamMap paramMap = new ParamMap();
        ParamMap params3 = CommonUtils.putGeneratedId(paramMap, StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putDecodedPair(new byte[]{}, "", params3, paramMap)
                .postSignedJson(StringConstants.urlQueryStatus, params3, new CheckoutAccountCallback(this));
    }
}
