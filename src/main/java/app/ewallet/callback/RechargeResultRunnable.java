/*
 * Chooses the screen that shows the recharge outcome. When status matches the decoded value it
 * opens RechargeSuccessActivity, otherwise RechargeFailureActivity, both started from the held
 * RechargeActivity.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.ewallet.RechargeFailureActivity;
import com.mellavan.mssclient.ewallet.RechargeSuccessActivity;

import selbevia.obfuscator.StringDecoder;

public class RechargeResultRunnable implements Runnable {

    public final RechargeActivity activityRef;
    public final String status;

    public RechargeResultRunnable(RechargeActivity ref, String s) {
        activityRef = ref;
        status = s;
    }

    @Override
    public void run() {
        // TextUtils.equals accepts nulls without throwing; a null status matches only a null
        // decoded value, so in every other case it opens the failure screen.
        if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, ""))) {
            Intent intent = new Intent(activityRef, RechargeSuccessActivity.class);
            activityRef.startActivity(intent);
        } else {
            Intent intent = new Intent(activityRef, RechargeFailureActivity.class);
            activityRef.startActivity(intent);
        }
    }
}
