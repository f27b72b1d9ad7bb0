// Stand-in for Alipay's pay task (a payment service, not reachable here): every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Alipay's result status of a payment that did not go through. */
    public static final String RESULT_STATUS_FAILED = "4000";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_FAILED);
        result.put("result", "");
        result.put("memo", "no payment service");
        return result;
    }

    public void dismissLoading() {
    }
}
