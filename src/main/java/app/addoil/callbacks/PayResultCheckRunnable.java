package app.addoil.callbacks;

import android.text.TextUtils;

import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import selbevia.obfuscator.StringDecoder;

public class PayResultCheckRunnable implements Runnable {

    public final QuickPayCheckoutActivity.PayResultListener owner;
    public final String payCode;

    public PayResultCheckRunnable(QuickPayCheckoutActivity.PayResultListener owner, String payCode) {
        this.owner = owner;
        this.payCode = payCode;
    }

    @Override
    public void run() {
        if (TextUtils.equals(this.payCode, StringDecoder.decode(new byte[]{}, ""))) {
            QuickPayCheckoutActivity activity = this.owner.this$0;
            String blankValue = QuickPayCheckoutActivity.blankValue;
            activity.startCountdown();
        }
    }
}
