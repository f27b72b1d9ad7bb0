/*
 * Shows a fixed error screen whose only action, the confirm button, closes it.
 * ChoiceOilGunActivity opens it when a nozzle has no usable trade record.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.view.View;

import app.dialog.BaseActivity;

import com.mellavan.mssclient.R;

import selbevia.obfuscator.StringDecoder;

public class ChoiceOilGunErrorActivity extends BaseActivity{
    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_oil_gun_error;
    }
    @Override
    public void initViews() {
    }
    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        // The confirm button is this screen's only registered click target.
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }
    @Override
    public void onClickEvent(View v) {
        int id=v.getId();
        if(id==R.id.btn_confirm){
            finish();
        }
    }
}
