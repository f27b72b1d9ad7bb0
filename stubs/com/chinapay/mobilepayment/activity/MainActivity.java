package com.chinapay.mobilepayment.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the ChinaPay mobile payment SDK's pay page (not served; payment services are not rebuilt): it opens
 * no payment and answers unpaid, closing at once with a cancelled result and no pay result set.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
