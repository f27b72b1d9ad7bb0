/*
 * Shows a recharge whose outcome needs attention and lets the user retry payment. initData binds
 * the views and the pay button. initViews reads the ConsumerInfo extra and fills the amount and
 * end-time views. A pay click posts that same ConsumerInfo's trade number, amount and pay type to
 * the pay endpoint, and a missing extra closes the screen before any view is filled.
 */
package com.mellavan.mssclient.ewallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.ConsumerInfo;

import java.text.DecimalFormat;

import app.client.core.callback.RouteInfoSink;
import app.config.values.StringConstants;
import app.dialog.BaseActivity;
import app.location.gps.DateUtils;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;

import selbevia.obfuscator.StringDecoder;

public class RechargeExceptionActivity extends BaseActivity {
    public static final String TAG = StringDecoder.decode(new byte[]{}, "");
    public TextView titleView4;
    public ConsumerInfo consumerInfo;
    public TextView amountView;
    public TextView endTimeView;
    public Button payButton;

    @Override
    public void initViews() {
        // initViews writes to amountView and endTimeView, so it depends on initData having
        // assigned them first.
        consumerInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        // Without the extra there is nothing to show or pay for, so the screen toasts, finishes
        // and returns before consumerInfo is dereferenced.
        if (consumerInfo == null) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        amountView.setText("");
        endTimeView.setText(StringDecoder.decode(new byte[]{}, "") + DateUtils.formatTime(consumerInfo.getEndTime(), null));
        // 金额以分为单位，显示时换算为元
        String format = new DecimalFormat(StringDecoder.decode(new byte[]{}, "")).format(consumerInfo.getAmount() / 100.0F);
        // The amount is divided by 100.0F, so a stored 1250 becomes 12.5 before DecimalFormat
        // applies its pattern. The formatted text and amountView then go into the two helper calls
        // below, which share one builder.
        TextView textView = amountView;
        StringBuilder sb = new StringBuilder();
        CommonUtils.appendDecodedAndSetView(new byte[]{}, "", sb, format);
        CommonUtils.appendDecodedToView(new byte[]{}, "", sb, textView);
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        amountView = (TextView) findViewById(R.id.amountView);
        endTimeView = (TextView) findViewById(R.id.endTimeView);
        payButton = (Button) findViewById(R.id.payButton);
        titleView4 = (TextView) findViewById(R.id.titleView4);

        payButton.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.payButton) {
            showLoadingDialog();
            // A loading dialog is shown before the request. The body carries the current user id
            // plus this screen's trade number, amount and pay type, and RouteInfoSink receives the
            // server reply for this activity.
            ParamMap body = new ParamMap();
            body.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
            body.put(StringDecoder.decode(new byte[]{}, ""), consumerInfo.getBtradeNo());
            body.put(StringDecoder.decode(new byte[]{}, ""), consumerInfo.getAmount());
            body.put(StringDecoder.decode(new byte[]{}, ""), consumerInfo.getPayType());
            StringDecoder.decode(new byte[]{}, "");
            consumerInfo.toString();
            ParamMap params = new ParamMap();
            CommonUtils.putDecodedPair(new byte[]{}, "", params, body)
                    .postSignedJson(StringConstants.payUrl, params, new RouteInfoSink(this));

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_exception;
    }
}
