/*
 * Shows one station trade record as an order summary, lets the user pick a coupon and sends a
 * request to create the payment order. initData binds the views and click handlers, and initViews
 * fills the summary from Intent extras and requests account info. loadCoupons stores the returned
 * coupon list, which the coupon bottom sheet then shows. The pay click builds a doubly signed
 * request that includes orderNo and selectedCoupon when set. Once orderData is set, pollRunnable,
 * whenever it is posted on handler, queries the order status every 3 seconds until onDestroy
 * removes it.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CouponsInfo;
import com.mellavan.mssclient.bean.CreateQuickPayOrder;
import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.NearbyStationInfo;
import com.mellavan.mssclient.bean.NozzleListInfo;
import com.mellavan.mssclient.bean.RealtimeTradeRecordQuickPay;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.ui.adapter.CouponBinder;
import app.addoil.callbacks.BottomSheetDismissClickListener;
import app.addoil.callbacks.ListItemClickListener;
import app.addoil.callbacks.CreateQuickPayOrderCallback;
import app.addoil.callbacks.CouponSelectListener;
import app.addoil.callbacks.MyAccountInfoCallback;
import app.addoil.callbacks.QuickPassOrderCallback;
import app.location.gps.ConfigHolder;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.dialog.BaseActivity;
import app.json.JsonUtils.JsonArrayBuilder;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.device.info.id.DeviceIdHolder;
import app.common.util.CommonUtils;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

/**
 * Screen state lives in public fields so that the callback objects given this activity (account
 * info, order creation, coupon selection, status polling) can work with the same data the click
 * handlers use.
 */
public class QuickPassOrderActivity extends BaseActivity {
    public NearbyStationInfo stationInfo;
    public NozzleListInfo.DataBean nozzleData;
    public RealtimeTradeRecordQuickPay.DataBean tradeRecord;
    public MyCarNoInfo carInfo;
    // 支付按钮
    public Button btnPay;
    /**
     * Holds the created order; pollOrderStatus sends nothing while this is null.
     */
    public CreateQuickPayOrder.DataBean orderData;
    public String orderNo;
    public TextView tvNozzleOil,tvAmount,tvTotalAmount,tvTradeTime,tvVolume,tvCouponCount,tvPrice;
    /**
     * The coupon chosen in the sheet; when non-null it is sent with the pay request and
     * preselected the next time the sheet opens.
     */
    public CouponsInfo.DataBean selectedCoupon;
    /**
     * Null until loadCoupons gets a successful, non-empty reply; while null or empty, tapping the
     * coupon row does nothing.
     */
    public List<CouponsInfo.DataBean> coupons;
    public MyAccountInfo accountInfo;
    /**
     * Main-thread Handler used only to schedule pollRunnable, and the same instance onDestroy
     * clears.
     */
    public Handler handler = new Handler();

    public static QuickPassOrderActivity instance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_pass_order;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // The five extras are read with decoded keys; any missing one comes back null, and the
        // guarded blocks below skip their views in that case.
        stationInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        nozzleData = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        tradeRecord = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        carInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        orderNo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));

        // 设置标题
        if (stationInfo != null && nozzleData != null) {
            StringBuilder titleBuilder = new StringBuilder().append(nozzleData.getNozzleNo())
                    .append(StringDecoder.decode(new byte[]{}, "")).append(tradeRecord.getOilName());
            String title = CommonUtils.appendDecoded(new byte[]{31}, "", titleBuilder);
            tvNozzleOil.setText(title);
        }

        // Amount, total and price views are all formatted from the same getTranAmt value, each
        // with its own decoded prefix and format pattern.
        if (tradeRecord != null) {
            StringBuilder amountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.appendFormattedText(StringDecoder.decode(new byte[]{}, ""), new Object[]{tradeRecord.getTranAmt()}, amountBuilder, tvAmount);
            StringBuilder totalAmountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.appendFormattedText(StringDecoder.decode(new byte[]{}, ""), new Object[]{tradeRecord.getTranAmt()}, totalAmountBuilder, tvTotalAmount);
            StringBuilder priceBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.appendFormattedText(StringDecoder.decode(new byte[]{}, ""), new Object[]{tradeRecord.getTranAmt()}, priceBuilder, tvPrice);
            // getVol is boxed as a Double, so the decoded pattern must take a floating-point
            // argument or String.format throws.
            tvVolume.setText("" + String.format(StringDecoder.decode(new byte[]{}, ""), Double.valueOf(tradeRecord.getVol())));
            tvTradeTime.setText(tradeRecord.getTranTime());
        }
        // The loading dialog opened here stays up until the account-info callback handles the
        // response.
        showLoadingDialog();
        ParamMap params = new ParamMap();
        // The request body is a child map wrapped under a decoded key in params; putAndGetClient
        // fills both maps, and the child map is what gets posted with a signature.
        ParamMap childParams = CommonUtils.wrapParams(params, StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putAndGetClient(new byte[]{}, "", childParams, params).postSignedJson(StringConstants.ACCOUNT_INFO_URL, childParams, new MyAccountInfoCallback(this));
    }

    @Override
    public void initData() {
        // Views are looked up here, and initViews writes into tvNozzleOil, tvAmount and the
        // others, so this method must run before initViews or those writes hit null fields.
        instance = this;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        btnPay = findViewById(R.id.btnPay);
        tvNozzleOil = findViewById(R.id.tv_nozzle_oil);
        tvAmount = findViewById(R.id.tv_price);
        tvTotalAmount = findViewById(R.id.tv_total_amount);
        tvTradeTime = findViewById(R.id.tv_trans_time);
        tvVolume = findViewById(R.id.tv_volume);
        tvPrice = findViewById(R.id.tv_price_value);
        TextView tvOrder = findViewById(R.id.tv_order);
        TextView tvCarNum = findViewById(R.id.tv_car_num);
        TextView tvStation = findViewById(R.id.tv_station);
        TextView tvDetail = findViewById(2131299058);
        tvCouponCount = findViewById(R.id.tv_coupon_count);

        // All three click targets go to onClickEvent, which tells them apart by view id.
        btnPay.setOnClickListener(this);
        findViewById(R.id.ibFinish).setOnClickListener(this);
        findViewById(R.id.linCoupons).setOnClickListener(this);
    }

    /**
     * Static and given the activity explicitly so pollRunnable and other callers can share it;
     * each call sends the order's getSaleno and getStncode values plus the device id, and
     * QuickPassOrderCallback handles the reply.
     */
    public static void pollOrderStatus(QuickPassOrderActivity activity) {
        if (activity.orderData != null) {
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), activity.orderData.getSaleno());
            params.put(StringDecoder.decode(new byte[]{}, ""), activity.orderData.getStncode());
            params.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
            ApiClient.getInstance().postWithTimestamp(StringConstants.ORDER_STATUS_URL, params, new QuickPassOrderCallback(activity));
        }
    }

    /**
     * Needs stationInfo and accountInfo to be set first, since both are read without null checks;
     * otherwise this throws a NullPointerException.
     */
    public void loadCoupons() {
        String userId = JPushInterface.getRegistrationID(this);
        // Falls back to a decoded default when JPush has no registration ID yet, so the field is
        // never left empty.
        if (TextUtils.isEmpty(userId)) {
            userId = StringDecoder.decode(new byte[]{}, "");
        }
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSeventeen());
        params.put(StringDecoder.decode(new byte[]{}, ""), stationInfo.getStncode());
        params.put(StringDecoder.decode(new byte[]{}, ""), stationInfo.getStnname());
        params.put(StringDecoder.decode(new byte[]{}, ""), userId);
        // The account amount is boxed as a Long before it goes into the map.
        params.put(StringDecoder.decode(new byte[]{}, ""), Long.valueOf(accountInfo.getAmount()));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getIntValue());
        // These three optional values go into the request only when non-empty, so the server sees
        // the key missing rather than blank.
        if (!TextUtils.isEmpty(StringConstants.getStringSix()))
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSix());
        if (!TextUtils.isEmpty(StringConstants.getStringFive()))
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFive());
        if (!TextUtils.isEmpty(StringConstants.getStringFourteen()))
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFourteen());
        params.put(StringDecoder.decode(new byte[]{}, ""),orderNo );
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Signing is done last, after every key is in the map, so the signature covers the full
        // parameter set.
        params.sign();
        Objects.requireNonNull(config);
        ApiClient.getInstance().postWithTimestamp(StringConstants.COUPONS_URL, params, new ApiClient.Callback() {
            @Override
            public void onSuccess(String result) {
                AppUtils.logLongText(StringDecoder.decode(new byte[]{}, ""),result);
                CouponsInfo couponsInfo = AppUtils.fromJson3(result, CouponsInfo.class);
                // A reply counts as success only when it parses and getRetCode is 1; any other
                // code, or a parse failure, leaves the count view and coupons unchanged.
                if (couponsInfo != null && couponsInfo.getRetCode() == 1) {
                    if (couponsInfo.getData() != null && couponsInfo.getData().size() > 0) {
                        // With, say, 3 coupons the view shows "3" plus a decoded suffix in red
                        // (0xFFE60012); an empty list shows decoded text in grey (0xFF999999) and
                        // keeps any earlier coupons.
                        coupons = couponsInfo.getData();
                        StringBuilder countBuilder = new StringBuilder().append(coupons.size());
                        CommonUtils.appendDecodedText(new byte[]{}, "", countBuilder, tvCouponCount);
                        tvCouponCount.setTextColor(0xFFE60012);
                    } else {
                        tvCouponCount.setText(StringDecoder.decode(new byte[]{}, ""));
                        tvCouponCount.setTextColor(0xFF999999);
                    }
                }
            }

            @Override
            public void onFailure(HttpCall httpCall, IOException e) {

            }
        });
    }

    @Override
    public void onClickEvent(View view){
        final int id = view.getId();
        // The pay request nests one signed map inside another: the inner map holds car, station,
        // device and user fields, and its sign() result is stored under a decoded key in params1.
        if (id == R.id.btnPay) {
            showLoadingDialog();
            ParamMap params = new ParamMap();
            String userId = JPushInterface.getRegistrationID(this);
            if (TextUtils.isEmpty(userId)) {
                userId = StringDecoder.decode(new byte[]{}, "");
            }
            params.put(StringDecoder.decode(new byte[]{}, ""), carInfo.getCarNum());
            params.put(StringDecoder.decode(new byte[]{}, ""), stationInfo.getStncode());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringFourteen());
            params.put(StringDecoder.decode(new byte[]{}, ""), DeviceIdHolder.getDeviceId());
            params.put(StringDecoder.decode(new byte[]{}, ""), userId);
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringEighteen());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
            ParamMap params1 = new ParamMap();
            params1.put(StringDecoder.decode(new byte[]{}, ""), params.sign());
            params1.put(StringDecoder.decode(new byte[]{}, ""),orderNo );
            // At most one coupon is sent, wrapped as a one-element JSON array of the selected
            // coupon converted to a ParamMap.
            if (selectedCoupon != null) {
                JsonArrayBuilder couponList = new JsonArrayBuilder();
                couponList.add((ParamMap) ResponseParser.toParams(selectedCoupon));
                params1.put(StringDecoder.decode(new byte[]{}, ""), couponList);
            }
            params1.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            ConfigHolder config = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            // params1 is signed only after the optional coupon array is added, so the coupon is
            // covered by the outer signature.
            params1.sign();
            Objects.requireNonNull(config);
            ApiClient.getInstance().postWithTimestamp(StringConstants.CREATE_ORDER_URL, params1, new CreateQuickPayOrderCallback(this));
        }else if (id == R.id.ibFinish) {
            finish();
        }else if (id == R.id.linCoupons) {
            // Returns before building the sheet when there are no coupons to show.
            if (coupons == null || coupons.size() <= 0) return;
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                View dialogView = getLayoutInflater().inflate(R.layout.dialog_coupon, null);
                RecyclerView rv = dialogView.findViewById(R.id.rv);
                if (coupons != null && coupons.size() > 0) {
                    rv.setLayoutManager(new LinearLayoutManager(QuickPassOrderActivity.this, LinearLayoutManager.VERTICAL, false));
                    CouponBinder binder = new CouponBinder();
                    rv.setAdapter(binder);
                    binder.setData(coupons);
                    dialogView.findViewById(R.id.tv_commit).setOnClickListener(new CouponSelectListener(QuickPassOrderActivity.this, dialog, binder));
                    dialogView.findViewById(R.id.iv_close).setOnClickListener(new BottomSheetDismissClickListener(dialog));
                    if (selectedCoupon != null) {
                        // Marks the first coupon whose getCoupon_code equals the current
                        // selection's, so reopening the sheet shows the earlier choice.
                        for (int i=0; i<coupons.size();i++) {
                            if (coupons.get(i).getCoupon_code().equals(selectedCoupon.getCoupon_code())){
                                binder.toggleSelection(i);
                                break;
                            }
                        }
                    }
                    binder.onItemClickListener = new ListItemClickListener(binder);
                }
                dialog.setContentView(dialogView);
                // The sheet's design_bottom_sheet container is looked up after setContentView and
                // given a transparent background, so only the inflated dialog_coupon layout's own
                // background shows.
                FrameLayout bottomLayout = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
                bottomLayout.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
            }
        }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止轮询
        if (handler != null) {
            // Removing pollRunnable stops the 3-second status loop, so it no longer calls
            // pollOrderStatus with this activity after it is destroyed.
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each run polls once and then reposts itself with a 3000 ms delay on the same handler, so one
     * post starts an endless loop that only removeCallbacks in onDestroy ends.
     */
    public Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            pollOrderStatus(QuickPassOrderActivity.this);
            handler.postDelayed(this, 3000);
        }
    };

}
