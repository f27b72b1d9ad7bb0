/*
 * Shows a refueling notice opened from a push notification and lets the user confirm or cancel the
 * order it refers to. initData binds the views, makes this activity the click listener, reads the
 * order number from the launching intent and clears pending push notifications. When an order
 * number is present, initViews shows a loading dialog and posts an order query from a background
 * thread after a 1.5 second pause, handing the response to NoticeRefuelingCallback. Nothing in
 * this class assigns orderInfo, and until it is set the confirm and cancel buttons do nothing.
 * With order status 15 both buttons open password verification; otherwise confirm opens a web page
 * whose URL carries the encoded order parameters, and cancel leaves.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.ewallet.VerifyPasswordActivity;

import app.json.JsonUtils.ParamMap;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.addoil.callbacks.NoticeRefuelingCallback;
import app.addoil.callbacks.RefuelingNoticeCallback;
import app.location.gps.ByteMapTables;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

/**
 * class description：无感加油提醒Activity
 * 由推送通知打开的Activity
 */
public class NoticeofRefuelingActivity extends BaseActivity {

    /**
     * The view fields are public, so any code holding this activity, such as the callbacks built
     * with it, can read or fill them.
     */
    public TextView amountText;
    public TextView litresText;
    public TextView priceText;
    public TextView timeText;
    public TextView stationText;
    public TextView addressText;
    public TextView nameText;
    public TextView phoneText;
    public TextView codeText;
    public TextView noticeText;
    public LinearLayout detailLayout;
    public Button confirmButton;
    public Button cancelButton;
    public LinearLayout payLayout;
    public LinearLayout invoiceLayout;
    public RelativeLayout contentLayout4;
    public RelativeLayout bottomLayout;

    /**
     * The order behind the confirm and cancel branches; clicks on those buttons are ignored while
     * it is null.
     */
    public QueryOrderInfoNew.DataBean orderInfo;
    /**
     * Sent to the web view activity as an extra when confirm is pressed.
     */
    public static final String sourceTag = StringDecoder.decode(new byte[]{}, "");
    public String orderNo;

    /**
     * Public and static, so any code can reach the latest instance; it is assigned in initData.
     */
    public static NoticeofRefuelingActivity instance = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_noticeof_add_oil;
    }

    @Override
    public void initViews() {
        // No request is sent and no loading dialog is shown when the launching intent carried no
        // order number.
        if (orderNo != null) {
            showLoadingDialog();
            // 延迟1.5秒后在子线程中发起请求
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SystemClock.sleep(1500);
                    ParamMap params = new ParamMap();
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // The fourth value comes from StringConstants.getStringValue rather than a
                    // fixed string.
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringValue());
                    // The response goes to NoticeRefuelingCallback, which gets this activity so it
                    // can act on the screen.
                    ApiClient.getInstance().postWithTimestamp(StringConstants.orderNoticeUrl, params, new NoticeRefuelingCallback(NoticeofRefuelingActivity.this));
                }
            }).start();
        }
    }

    /**
     * 提交加油通知
     */
    public static void submitNotice(NoticeofRefuelingActivity activity){
        // Static, so a caller needs only an activity reference; it posts a value from
        // getStringSixteen and that activity's current orderNo to submitNoticeUrl, and
        // RefuelingNoticeCallback handles the reply.
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        params.put(StringDecoder.decode(new byte[]{}, ""), activity.orderNo);
        ApiClient.getInstance().postWithTimestamp(StringConstants.submitNoticeUrl, params, new RefuelingNoticeCallback(activity));
    }

    @Override
    public void initData() {
        // Assigned first, before any view lookups, so the static reference points at this screen
        // from the start of setup.
        instance = this;

        initTitle(StringDecoder.decode(new byte[]{}, ""));

        // The back icon, confirm, cancel, card icon and pay way views all report to onClickEvent
        // through this activity.
        findViewById(R.id.back_icon).setOnClickListener(this);

        amountText = (TextView) findViewById(R.id.amount);
        litresText = (TextView) findViewById(R.id.litres);
        priceText = (TextView) findViewById(R.id.price);
        timeText = (TextView) findViewById(R.id.time);
        stationText = (TextView) findViewById(R.id.station);
        addressText = (TextView) findViewById(R.id.address);
        nameText = (TextView) findViewById(R.id.name);
        phoneText = (TextView) findViewById(R.id.phone);
        codeText = (TextView) findViewById(R.id.code);
        detailLayout = (LinearLayout) findViewById(R.id.invoice_detail);
        confirmButton = (Button) findViewById(R.id.confirm);
        cancelButton = (Button) findViewById(R.id.cancel);
        payLayout = (LinearLayout) findViewById(R.id.pay_method);
        invoiceLayout = (LinearLayout) findViewById(R.id.invoice_info_layout);
        contentLayout4 = (RelativeLayout) findViewById(R.id.content_layout_4);
        bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);
        noticeText = (TextView) findViewById(R.id.invoice_notice_text);

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        findViewById(R.id.icon_card).setOnClickListener(this);
        findViewById(R.id.pay_way).setOnClickListener(this);

        // getStringExtra returns null when the extra is absent, which leaves the order query in
        // initViews skipped.
        orderNo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));

        // Removes every notification the push library has shown for the app, including the one
        // that opened this screen.
        JPushInterface.clearAllNotifications(this);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.back_icon) {
            goBack();
        } else if (v.getId() == R.id.confirm) {
            if (orderInfo != null) {
                // Status 15 sends both confirm and cancel to password verification with a flag of
                // 1, the station code and the sale number.
                if(orderInfo.getOrderstatus() == 15){
                    Intent intent = new Intent(this, VerifyPasswordActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 1);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderInfo.getStncode());
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderInfo.getSaleno());
                    startActivity(intent);
                }else {
                    ParamMap params = new ParamMap();
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
                    params.put(StringDecoder.decode(new byte[]{}, ""), orderInfo.getSaleno());
                    params.put(StringDecoder.decode(new byte[]{}, ""), orderInfo.getStncode());

                    // The parameters are turned into JSON and Base64 encoded with DEFAULT flags,
                    // which add line breaks. The result then goes through
                    // ByteMapTables.decodeSecond and is appended to yhtotalUrl to form the page
                    // address.
                    String paramsJson = new String(Base64.encode(params.toJson().getBytes(), Base64.DEFAULT));
                    paramsJson = ByteMapTables.decodeSecond(paramsJson);
                    paramsJson = StringConstants.yhtotalUrl + paramsJson;

                    Intent intent = new Intent(this, LastTimeYhtotalWebViewActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), paramsJson);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), sourceTag);
                    startActivity(intent);
                }
            }
        } else if (v.getId() == R.id.cancel) {
            if (orderInfo != null) {
                if(orderInfo.getOrderstatus() == 15){
                    Intent intent = new Intent(this, VerifyPasswordActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 1);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderInfo.getStncode());
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), orderInfo.getSaleno());
                    startActivity(intent);
                }else {
                    // For any status other than 15, cancel only closes the screens and makes no
                    // request.
                    goBack();
                }
            }
        } else if (v.getId() == R.id.icon_card || v.getId() == R.id.pay_way) {
            // The card icon and pay way views also just leave the screen.
            goBack();
        }
    }

    public final void goBack() {
        // The arrival screen, if one is still recorded, is closed along with this one, so going
        // back does not land on it.
        Activity activity = ArriveStationAddOilingActivity.currentActivity;
        if(activity != null){
            activity.finish();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The back key is handled on release and consumed by returning true; other keys return
        // false without calling the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return false;
    }
}
