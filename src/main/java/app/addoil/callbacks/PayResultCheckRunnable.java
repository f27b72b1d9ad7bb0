/*
 * Compares a payment code with one fixed decoded value and, on a match, starts the checkout
 * screen's countdown. Nothing happens until it is posted or run.
 */
package app.addoil.callbacks;

import android.text.TextUtils;

import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import selbevia.obfuscator.StringDecoder;

public class PayResultCheckRunnable implements Runnable {

    public final QuickPayCheckoutActivity owner;
    public final String payCode;

    public PayResultCheckRunnable(QuickPayCheckoutActivity owner, String payCode) {
        this.owner = owner;
        this.payCode = payCode;
    }

    @Override
    public void run() {
        // TextUtils.equals treats two nulls as equal, and a null code never matches a non-null
        // value.
        if (TextUtils.equals(this.payCode, StringDecoder.decode(new byte[]{}, ""))) {
            QuickPayCheckoutActivity activity = this.owner;
            String blankValue = QuickPayCheckoutActivity.TAG;
            activity.startCountdown();
        }
    }
}
