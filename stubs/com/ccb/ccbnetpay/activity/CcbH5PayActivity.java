package com.ccb.ccbnetpay.activity;

import android.app.Activity;
import android.os.Bundle;

import ccb.pay.ui.PayHelperHolder;

/**
 * Stand-in for the CCB pay SDK's H5 pay page (not served; payment services are not rebuilt): it opens no bank
 * page and answers unpaid, as a cancelled payment (result code 2).
 */
public class CcbH5PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayHelperHolder.helper.handleResultCode(2, "");
        finish();
    }
}
