/*
 * Shows information about the e-wallet. Its only handled tap, on the provision text, opens
 * RegistUserAgreementActivity with two string extras.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.R;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

// 关于电子钱包
public class AboutEwalletActivity extends BaseActivity {
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        // Passing this activity as the listener routes the tap into its own click handling, where
        // onClickEvent picks the target by view id.
        findViewById(R.id.tv_provision).setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_provision:
                // 跳转协议界面
                Intent protocal = new Intent(this, RegistUserAgreementActivity.class);
                protocal.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                protocal.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                // Both extras are put before startActivity, because the intent's contents are
                // fixed when it is sent.
                startActivity(protocal);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_ewallet;
    }
}
