/*
 * Offers ways to change the password; only the by-password row leads anywhere, opening
 * SmsVerificationActivity with one string extra and closing this screen. The ID-certificate row is
 * hidden in initData and its click case does nothing.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.mellavan.mssclient.R;

import app.dialog.BaseActivity;
import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

public class ChoiceModifyPasswordMethodActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_modify_password_method;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        LinearLayout linearLayoutByIDCert = (LinearLayout) findViewById(R.id.linear_layout_by_id_cert);
        int configFlag = StringConstants.configFlag;
        // Hidden unconditionally, so users cannot reach the ID-certificate option from this
        // screen.
        linearLayoutByIDCert.setVisibility(View.GONE);
        linearLayoutByIDCert.setOnClickListener(this);
        findViewById(R.id.linear_layout_by_password).setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.linear_layout_by_id_cert:
                break;
            case R.id.linear_layout_by_password:
                // Finishing after the start means going back from SMS verification skips this
                // chooser.
                Intent intent = new Intent(this, SmsVerificationActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""),
                        StringDecoder.decode(new byte[]{}, ""));
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
