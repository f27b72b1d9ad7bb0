/*
 * Shows the amount of an e-wallet payment order handed over through the launching Intent. initData
 * reads the EWalletPayOrderInfo parcelable and sets the title. It wires the back arrow, which
 * finishes the activity. When an order was supplied, it writes the order amount into
 * tv_order_amount, scaled down by 100 and formatted with a DecimalFormat.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.EWalletPayOrderInfo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.dialog.BaseActivity;
import app.location.gps.ConfigHolder;

import selbevia.obfuscator.StringDecoder;

public class EwalletPaymentOrderInfoActivity extends BaseActivity{

    public EWalletPayOrderInfo orderInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ewallet_payment_order_info;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Null when the Intent carries no parcelable under this key; both later blocks check for
        // null, so without an order the amount view keeps whatever the layout shows.
        orderInfo = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        if(orderInfo!=null){
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            orderInfo.toString();
            Objects.requireNonNull(configHolder);
        }

        initTitle(StringDecoder.decode(new byte[]{}, ""));
        TextView tvLeftBack = (TextView)findViewById(R.id.tv_left_back);
        TextView tvOrderAmount =(TextView)findViewById(R.id.tv_order_amount);
        tvLeftBack.setOnClickListener(this);

        if(orderInfo!=null){
            //金额除以100后再格式化
            String divideResult=CommonUtils.divideBy(100,new BigDecimal(orderInfo.getAmount()));
            DecimalFormat df=new DecimalFormat(StringDecoder.decode(new byte[]{}, ""));

            // divideBy returns a String, which Double.parseDouble must read back as a number
            // before the DecimalFormat pattern is applied; a non-numeric result throws
            // NumberFormatException here.
            tvOrderAmount.setText(df.format(Double.parseDouble(divideResult)));
        }
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.tv_left_back:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
