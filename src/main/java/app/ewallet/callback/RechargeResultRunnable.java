package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;

import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.ewallet.RechargeFailureActivity;
import com.mellavan.mssclient.ewallet.RechargeSuccessActivity;

import selbevia.obfuscator.StringDecoder;

public class RechargeResultRunnable implements Runnable {

    public final RechargeActivity.PayResultHandler activityRef;
    public final String status;

    public RechargeResultRunnable(RechargeActivity.PayResultHandler ref, String s) {
        activityRef = ref;
        status = s;
    }

    @Override
    public void run() {
        if (TextUtils.equals(status, StringDecoder.decode(new byte[]{}, ""))) {
            Intent intent = new Intent(activityRef.activity, RechargeSuccessActivity.class);
            activityRef.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activityRef.activity, RechargeFailureActivity.class);
            activityRef.activity.startActivity(intent);
        }
    }
}
