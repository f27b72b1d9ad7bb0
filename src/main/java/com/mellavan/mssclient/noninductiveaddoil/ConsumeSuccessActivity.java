/*
 * Success screen with a switch that the user cannot toggle directly. Tapping the row next to it
 * opens OpenAddOilNoNotifyAgreementActivity. initData and onResume both read
 * StringConstants.isOpenAddOilNoNotify, so the flag is read again each time the screen comes back
 * to the front.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.view.SwitchButton;

import app.dialog.BaseActivity;
import app.config.values.StringConstants;

import selbevia.obfuscator.StringDecoder;

public class ConsumeSuccessActivity extends BaseActivity{

    public SwitchButton switchButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consume_success;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ib_boost_check);
        linearLayout.setOnClickListener(this);
        switchButton= (SwitchButton) findViewById(R.id.cb_boost_check);
        // The switch is disabled, so the row's click handler, which goes to the agreement screen,
        // is the only way in.
        switchButton.setEnabled(false);
        int openState = StringConstants.isOpenAddOilNoNotify;
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume so a change made on the agreement screen is seen on return.
        int openState = StringConstants.isOpenAddOilNoNotify;
        throw null;
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.ib_boost_check) {
            startActivity(new Intent(this, OpenAddOilNoNotifyAgreementActivity.class));
        }
    }
}
