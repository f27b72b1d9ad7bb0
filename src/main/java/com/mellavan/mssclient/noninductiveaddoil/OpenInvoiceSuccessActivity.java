/*
 * Confirmation page shown once invoicing has been opened; its only button starts the e-wallet main
 * activity.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

/**
 * class description:开通发票成功页面
 */
public class OpenInvoiceSuccessActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_invoice_success;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        findViewById(R.id.open_success_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This page does not call finish, so it stays on the back stack under the e-wallet
                // screen.
                startActivity(new Intent(OpenInvoiceSuccessActivity.this,EWalletMainActivity.class));
            }
        });
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
