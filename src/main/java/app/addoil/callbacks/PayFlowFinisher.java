/*
 * Acts as a TimerHolder listener that closes out the quick-pay flow when finishPayFlow fires. The
 * two earlier screens are reached through their static instance fields. The null checks let either
 * one already be gone, and the checkout screen passed in is finished last.
 */
package app.addoil.callbacks;

import android.widget.Toast;

import com.mellavan.mssclient.noninductiveaddoil.QuickPassOrderActivity;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassRefuelingWaterActivity;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import app.location.gps.TimerHolder;

import selbevia.obfuscator.StringDecoder;

/**
 * Completes the quick-pay flow: shows a message, finishes
 * {@link QuickPassRefuelingWaterActivity} and {@link QuickPassOrderActivity}
 * if still open, and finishes the checkout activity.
 */
public class PayFlowFinisher implements TimerHolder.TimerListener {

    public final QuickPayCheckoutActivity activity;

    public PayFlowFinisher(QuickPayCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finishPayFlow() {
        Toast.makeText(activity, StringDecoder.decode(new byte[]{},  ""), Toast.LENGTH_SHORT).show();
        if (QuickPassRefuelingWaterActivity.instance != null) {
            QuickPassRefuelingWaterActivity.instance.finish();
        }
        if (QuickPassOrderActivity.instance != null) {
            QuickPassOrderActivity.instance.finish();
        }
        // The checkout screen closes only after the screens beneath it have been finished.
        activity.finish();
    }
}
