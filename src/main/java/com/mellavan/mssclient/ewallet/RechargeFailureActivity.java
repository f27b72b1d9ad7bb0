/*
 * Shows a failed recharge result with two exits: the home button finishes this screen, and the
 * buy-oil button opens ArriveStationAddOilActivity.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class RechargeFailureActivity extends BaseActivity {

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        // Both buttons route to onClickEvent, which tells them apart by view id.
        findViewById(R.id.btnHome).setOnClickListener(this);
        findViewById(R.id.buyOilButton).setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if(view.getId() == R.id.btnHome){
            finish();
        }else if(view.getId() == R.id.buyOilButton){
            // This screen is not finished here, so pressing back from the add-oil screen returns
            // to the failure result.
            Intent intent=new Intent(this, ArriveStationAddOilActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_result;
    }
}
