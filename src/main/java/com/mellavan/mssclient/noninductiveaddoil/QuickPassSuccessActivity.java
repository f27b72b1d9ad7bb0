/*
 * Shows the result screen after a quick-pass fuel payment. It reads up to four parcelable results
 * from the launching intent and fills the amount, volume, time, plate, card and order views from
 * whichever results are present. It also runs a live clock: a background thread ticks once a
 * second into a main-thread Handler. initData binds the views and initViews fills them, so
 * initData has to run first. The title buttons and the back key close the earlier screens of the
 * flow through their static instance fields and then finish this one. The select button builds an
 * encoded query and opens it in a web view screen.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.PayQuickPayOrderResult;
import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.bean.QuickPayResultInfo;
import com.mellavan.mssclient.bean.RealtimeTradeRecordQuickPay;

import java.math.BigDecimal;

import app.addoil.callbacks.QuickPassSuccessCallback;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.dialog.BaseActivity;
import app.location.gps.ByteMapTables;
import app.net.callback.ApiClient;
import app.json.JsonUtils.ParamMap;

import selbevia.obfuscator.StringDecoder;

public class QuickPassSuccessActivity extends BaseActivity {

    /**
     * Passed unchanged as an intent extra when the select button opens the web view screen.
     */
    public static final String extraValue = StringDecoder.decode(new byte[]{}, "");
    /**
     * Assigned in initData so other screens can reach this activity through a static reference, as
     * this class does with the earlier screens of the flow.
     */
    public static QuickPassSuccessActivity instance = null;
    public TextView totalAmountView;
    public TextView oilInfoView;
    public TextView payAmountView;
    public TextView volumeView;
    public TextView orderNoView;
    public TextView timeView;
    public TextView discountView;
    public TextView carNumView;
    public TextView cardNoView;

    public LinearLayout contentLayout5;
    public RelativeLayout couponLayout;
    public RelativeLayout discountLayout;
    public TextView couponView;

    public TextView hourTensView;
    public TextView hourOnesView;
    public TextView secondTensView;
    public TextView secondOnesView;
    public TextView minuteTensView;
    public TextView minuteOnesView;
    /**
     * The four intent payloads below are read in initViews, and any of them may be null; each
     * block that uses one checks it first.
     */
    public QuickPayResultInfo.DataBean resultInfo;
    public PayQuickPayOrderResult.DataBean payOrderResult;

    public RealtimeTradeRecordQuickPay.DataBean realtimeRecord;
    public QueryOrderInfoNew.DataBean queryOrder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quick_pass_success;
    }

    @Override
    public void initViews() {
        // The loading dialog is shown before the request is posted, and the callback gets this
        // activity so it can act on the response.
        showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringOne());
        ApiClient.getInstance().postWithTimestamp(StringConstants.urlBase, params, new QuickPassSuccessCallback(this));


        // resultInfo and payOrderResult are handled in separate blocks. If both are present, the
        // payOrderResult block runs second and overwrites the shared views.
        resultInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        realtimeRecord = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        queryOrder = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        payOrderResult = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        // Uses view fields assigned in initData, so they must already be bound here or setText
        // would throw a NullPointerException.
        if (resultInfo != null) {
            // Amounts and volume arrive in hundredths
            String ysTotalYuan = CommonUtils.divideToString(100, new BigDecimal(resultInfo.getYstotal() == 0 ? 0 : resultInfo.getYstotal()));
            String ssTotalYuan = CommonUtils.divideToString(100, new BigDecimal(resultInfo.getSstotal() == 0 ? 0 : resultInfo.getSstotal()));
            String yhTotalYuan = CommonUtils.divideToString(100, new BigDecimal(resultInfo.getYhtotal() == 0 ? 0 : resultInfo.getYhtotal()));
            String couponTotalYuan = CommonUtils.divideToString(100, new BigDecimal(resultInfo.getCoupontotal() == 0 ? 0 : resultInfo.getCoupontotal()));
            String volume = CommonUtils.divideToString(100, new BigDecimal(resultInfo.getVol()));
            String unit = StringDecoder.decode(new byte[]{}, "");
            // The unit keeps its default text unless the result carries a non-empty unit.
            if (resultInfo != null && !TextUtils.isEmpty(resultInfo.getUnit())) {
                unit = resultInfo.getUnit();
            }
            // The coupon and discount rows are only switched to VISIBLE for amounts above zero.
            // For zero or negative amounts they keep whatever visibility the layout gives them.
            if (resultInfo.getCoupontotal() > 0) {
                couponLayout.setVisibility(View.VISIBLE);
            }
            if (resultInfo.getYhtotal() > 0) {
                discountLayout.setVisibility(View.VISIBLE);
            }
            // Each amount string is parsed back to a float for formatting, so a string that is not
            // a valid number would throw NumberFormatException here.
            totalAmountView.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(ssTotalYuan))));
            StringBuilder payAmountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""), new Object[]{Float.parseFloat(ysTotalYuan)}, payAmountBuilder, payAmountView);
            StringBuilder discountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""), new Object[]{Float.parseFloat(yhTotalYuan)}, discountBuilder, discountView);
            StringBuilder couponBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""), new Object[]{Float.parseFloat(couponTotalYuan)}, couponBuilder, couponView);
            volumeView.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(volume))) + unit);
            timeView.setText(resultInfo.getFinaltime());
            carNumView.setText(resultInfo.getCarnum());
            // The realtime record supplies the nozzle number, card number and order tail. The
            // queryOrder block that follows runs afterwards, so when both are present its card
            // number and order tail win.
            if (realtimeRecord != null) {
                StringBuilder oilInfoBuilder = new StringBuilder().append(realtimeRecord.getNozzleNo())
                        .append(StringDecoder.decode(new byte[]{}, "")).append(resultInfo.getOilno());
                String oilInfo = CommonUtils.appendDecodedString(new byte[]{77}, "", oilInfoBuilder);
                oilInfoView.setText(oilInfo);
                cardNoView.setText(realtimeRecord.getCtc());
                String asn = realtimeRecord.getAsn();
                // Only the last six characters are shown. For example, "12345678" (length 8) gives
                // substring(2, 8) = "345678". An ASN of six characters or fewer is skipped and
                // leaves the order view unchanged.
                if (asn != null && asn.length() > 6) {
                    String asnTail = asn.substring(asn.length() - 6, asn.length());
                    orderNoView.setText(asnTail);
                    // The colour is picked from the full ASN's last character, not from the
                    // six-character tail.
                    int color = orderColor(asn);
                    orderNoView.setTextColor(color);
                }
            }

            // Placed after the realtime block on purpose, so queryOrder values replace the card
            // number and order tail when both sources exist.
            if (queryOrder != null) {
                cardNoView.setText(queryOrder.getCtc());
                String asn = queryOrder.getAsn();
                if (asn != null && asn.length() > 6) {
                    String asnTail = asn.substring(asn.length() - 6, asn.length());
                    orderNoView.setText(asnTail);
                    int color = orderColor(asn);
                    orderNoView.setTextColor(color);
                }
            }
        }
        // This branch has no coupon row, and it takes no unit from the result. The volume suffix
        // is appended through appendDecodedToView instead.
        if (payOrderResult != null) {
            String ysTotalYuan = CommonUtils.divideToString(100, new BigDecimal(payOrderResult.getYstotal() == 0 ? 0 : payOrderResult.getYstotal()));
            String ssTotalYuan = CommonUtils.divideToString(100, new BigDecimal(payOrderResult.getSstotal() == 0 ? 0 : payOrderResult.getSstotal()));
            String yhTotalYuan = CommonUtils.divideToString(100, new BigDecimal(payOrderResult.getYhtotal() == 0 ? 0 : payOrderResult.getYhtotal()));
            String volume = CommonUtils.divideToString(100, new BigDecimal(payOrderResult.getVol()));
            totalAmountView.setText(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(ssTotalYuan))));
            StringBuilder payAmountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""), new Object[]{Float.parseFloat(ysTotalYuan)}, payAmountBuilder, payAmountView);
            StringBuilder discountBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));
            CommonUtils.appendFormatToView(StringDecoder.decode(new byte[]{}, ""), new Object[]{Float.parseFloat(yhTotalYuan)}, discountBuilder, discountView);
            // The volume is formatted first and then handed to appendDecodedToView, which writes
            // the finished text to volumeView.
            StringBuilder volumeBuilder = new StringBuilder()
                    .append(String.format(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Float.parseFloat(volume))));
            CommonUtils.appendDecodedToView(new byte[]{40}, "", volumeBuilder, volumeView);
            timeView.setText(payOrderResult.getFinaltime());
            carNumView.setText(payOrderResult.getCarnum());

            // Same override order as above: realtimeRecord fills the views first, and queryOrder
            // below replaces the card number and order tail.
            if (realtimeRecord != null) {
                StringBuilder oilInfoBuilder = new StringBuilder().append(realtimeRecord.getNozzleNo())
                        .append(StringDecoder.decode(new byte[]{}, "")).append(payOrderResult.getOilno());
                String oilInfo = CommonUtils.appendDecodedString(new byte[]{25}, "", oilInfoBuilder);

                oilInfoView.setText(oilInfo);
                cardNoView.setText(realtimeRecord.getCtc());
                String asn = realtimeRecord.getAsn();
                if (asn != null && asn.length() > 6) {
                    String asnTail = asn.substring(asn.length() - 6, asn.length());
                    orderNoView.setText(asnTail);
                    int color = orderColor(asn);
                    orderNoView.setTextColor(color);
                }
            }

            if (queryOrder != null) {
                cardNoView.setText(queryOrder.getCtc());
                String asn = queryOrder.getAsn();
                if (asn != null && asn.length() > 6) {
                    String asnTail = asn.substring(asn.length() - 6, asn.length());
                    orderNoView.setText(asnTail);
                    int color = orderColor(asn);
                    orderNoView.setTextColor(color);
                }
            }
        }
    }

    @Override
    public void initData() {
        // Set before any view lookup, so other screens can finish this activity as soon as
        // initialization starts.
        instance = this;
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        totalAmountView = (TextView) findViewById(R.id.tv_total_amount);
        oilInfoView = (TextView) findViewById(R.id.tv_oil_info);
        volumeView = (TextView) findViewById(R.id.tv_pay_amount);
        payAmountView = (TextView) findViewById(R.id.tv_volume);
        discountView = (TextView) findViewById(R.id.tv_discount);
        timeView = (TextView) findViewById(R.id.tv_time);
        orderNoView = (TextView) findViewById(R.id.tv_order_no);
        carNumView = (TextView) findViewById(R.id.card_tv);
        couponView = (TextView) findViewById(R.id.tv_car_number);
        cardNoView = (TextView) findViewById(R.id.tv_coupon);
        contentLayout5 = (LinearLayout) findViewById(R.id.ll_5);
        couponLayout = (RelativeLayout) findViewById(R.id.rl_coupon);
        discountLayout = (RelativeLayout) findViewById(R.id.rl_discount);
        // Registers this activity as the click listener for the three controls whose ids
        // onClickEvent checks.
        findViewById(R.id.tv_main).setOnClickListener(this);
        findViewById(R.id.tv_home_back).setOnClickListener(this);
        findViewById(R.id.btn_select).setOnClickListener(this);
        hourTensView = (TextView) findViewById(R.id.tv_hour_ten);
        hourOnesView = (TextView) findViewById(R.id.tv_hour_once);
        secondTensView = (TextView) findViewById(R.id.tv_second_ten);
        secondOnesView = (TextView) findViewById(R.id.tv_second_once);
        minuteTensView = (TextView) findViewById(R.id.tv_minute_ten);
        minuteOnesView = (TextView) findViewById(R.id.tv_minute_once);
        // Started only after all six digit views are bound. The first tick arrives one second
        // later and writes into them.
        TimeTickThread timeTickThread = new TimeTickThread();
        timeTickThread.start();
    }

    // Picks the text colour from the last character of the ASN
    public final int orderColor(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        }
        String lastChar = str.substring(str.length() - 1);
        int color = 0;
        if (lastChar.equals(StringDecoder.decode(new byte[]{86}, ""))
                || lastChar.equals(StringDecoder.decode(new byte[]{}, ""))) {
            color = -13513679;
        } else if (lastChar.equals(StringDecoder.decode(new byte[]{}, ""))
                || lastChar.equals(StringDecoder.decode(new byte[]{}, ""))) {
            color = -12747009;
        } else if (lastChar.equals(StringDecoder.decode(new byte[]{}, ""))
                || lastChar.equals(StringDecoder.decode(new byte[]{}, ""))) {
            color = -26368;
        } else if (lastChar.equals(StringDecoder.decode(new byte[]{}, ""))
                || lastChar.equals(StringDecoder.decode(new byte[]{}, ""))) {
            color = -4309505;
        } else if (lastChar.equals(StringDecoder.decode(new byte[]{}, ""))
                || lastChar.equals(StringDecoder.decode(new byte[]{}, ""))) {
            color = -49859;
        }
        return color;
    }

    @Override
    public void onClickEvent(View view) {
        // tv_main, tv_home_back and the back key all run the same steps. Each earlier flow screen
        // is finished only if its static instance is non-null, and this activity is finished last.
        if (view.getId() == R.id.tv_main) {
            Activity quickPassRefuelingWaterActivity = QuickPassRefuelingWaterActivity.instance;
            if (quickPassRefuelingWaterActivity != null) {
                quickPassRefuelingWaterActivity.finish();
            }
            Activity choiceOilGunActivity = ChoiceOilGunActivity.instance;
            if (choiceOilGunActivity != null) {
                choiceOilGunActivity.finish();
            }
            Activity quickPassOrderActivity = QuickPassOrderActivity.instance;
            if (quickPassOrderActivity != null) {
                quickPassOrderActivity.finish();
            }
            finish();
        } else if (view.getId() == R.id.tv_home_back) {
            Activity quickPassRefuelingWaterActivity = QuickPassRefuelingWaterActivity.instance;
            if (quickPassRefuelingWaterActivity != null) {
                quickPassRefuelingWaterActivity.finish();
            }
            Activity choiceOilGunActivity = ChoiceOilGunActivity.instance;
            if (choiceOilGunActivity != null) {
                choiceOilGunActivity.finish();
            }
            Activity quickPassOrderActivity = QuickPassOrderActivity.instance;
            if (quickPassOrderActivity != null) {
                quickPassOrderActivity.finish();
            }
            finish();
        } else if (view.getId() == R.id.btn_select) {
            // Builds the query for the select button. The fixed entries go in first, then the sale
            // number and station code from whichever payment result is present.
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringTwelve());
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());

            if (resultInfo != null) {
                params.put(StringDecoder.decode(new byte[]{}, ""), resultInfo.getSaleno());
                params.put(StringDecoder.decode(new byte[]{}, ""), resultInfo.getStncode());
            }
            // If both results exist, these puts run after the resultInfo ones with the same keys.
            if (payOrderResult != null) {
                params.put(StringDecoder.decode(new byte[]{}, ""), payOrderResult.getSaleno());
                params.put(StringDecoder.decode(new byte[]{}, ""), payOrderResult.getStncode());
            }
            // The map is turned into JSON, Base64-encoded, passed through
            // ByteMapTables.decodeSecond, and then appended to StringConstants.urlEncoded to form
            // the URL.
            String jsonData = params.toJsonString();
            // Flag 0 is Base64.DEFAULT, which inserts line breaks into long output. getBytes()
            // uses the platform default charset.
            String base64Params = new String(Base64.encode(jsonData.getBytes(), 0));
            String encodedParams = ByteMapTables.decodeSecond(base64Params);
            String buildUrl = CommonUtils.appendTwoStrings(new StringBuilder(), StringConstants.urlEncoded, encodedParams);
            // The built URL and extraValue travel as extras to the web view screen, and this
            // activity stays open underneath it.
            Intent intent = new Intent(this, LastTimeYhtotalWebViewActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""));
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), buildUrl);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), extraValue);
            startActivity(intent);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clockHandler.removeCallbacks(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key with true after closing the earlier flow screens and this one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Activity quickPassRefuelingWaterActivity = QuickPassRefuelingWaterActivity.instance;
            if (quickPassRefuelingWaterActivity != null) {
                quickPassRefuelingWaterActivity.finish();
            }
            Activity choiceOilGunActivity = ChoiceOilGunActivity.instance;
            if (choiceOilGunActivity != null) {
                choiceOilGunActivity.finish();
            }
            Activity quickPassOrderActivity = QuickPassOrderActivity.instance;
            if (quickPassOrderActivity != null) {
                quickPassOrderActivity.finish();
            }
            finish();
            return true;
        }
        // Every other key returns false without calling super, so it gets no default handling
        // here.
        return false;
    }

    /**
     * Posts a what=1 message every second so that clockHandler, not this thread, touches the
     * views.
     */
    public class TimeTickThread extends Thread {

        @Override
        public void run() {
            // The loop has no exit condition. An InterruptedException is printed and the loop
            // continues.
            while (true) {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    clockHandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Created in a field initializer with no Looper argument, so it binds to the thread that
     * constructs the activity. Its messages are therefore handled on that thread, where updating
     * the views is allowed.
     */
    public Handler clockHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //获取当前时间
                long sysTime = System.currentTimeMillis();
                CharSequence sysTimeStr = DateFormat.format(StringDecoder.decode(new byte[]{}, ""), sysTime);
                // The formatted time must split into at least three pieces of at least two
                // characters each. Otherwise the index or substring calls below throw.
                String[] split = sysTimeStr.toString().split(StringDecoder.decode(new byte[]{}, ""));
                // The first character of each piece goes to a tens view and the second to the
                // matching ones view.
                hourTensView.setText(split[0].substring(0, 1));
                hourOnesView.setText(split[0].substring(1, 2));
                secondTensView.setText(split[1].substring(0, 1));
                secondOnesView.setText(split[1].substring(1, 2));
                minuteTensView.setText(split[2].substring(0, 1));
                minuteOnesView.setText(split[2].substring(1, 2));
            }
        }
    };

}
