/*
 * Handles the order-status poll reply for the quick-pass order screen. The reply is acted on only
 * when retCode is 1 and data is present. Status 13 stops polling and opens the success screen with
 * the result and the trade record. Status 8 shows a message, closes the refueling screen and this
 * one, and stops polling. Status 12 shows a message and closes the refueling screen, the order
 * screen and this one. Any other status changes nothing.
 */
package app.addoil.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.QuickPayResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassOrderActivity;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassRefuelingWaterActivity;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassSuccessActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;

import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class QuickPassOrderCallback extends ApiClient.Callback {

    public final QuickPassOrderActivity activity;

    public QuickPassOrderCallback(QuickPassOrderActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed request changes nothing on screen.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        QuickPayResultInfo result3 = AppUtils.fromJson3(response, QuickPayResultInfo.class);
        // A null parse or any retCode other than 1 ends the callback here, with no feedback to the
        // user.
        if (result3 == null || result3.getRetCode() != 1) return;

        QuickPayResultInfo.DataBean resultInfo = result3.getData();
        if (resultInfo != null) {
            if (resultInfo.getOrderstatus() == 13) {
                if (this.activity.handler != null) {
                    // Removing pollRunnable keeps the handler from firing another status query
                    // after the screen finishes; the null check covers a handler that was never
                    // created.
                    this.activity.handler.removeCallbacks(this.activity.pollRunnable);
                }

                Objects.requireNonNull(this.activity);
                Intent intent = new Intent(this.activity, QuickPassSuccessActivity.class);
                // Both the result and the trade record go in as extras, so both types must be
                // Serializable or Parcelable for putExtra to compile.
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), resultInfo);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), this.activity.tradeRecord);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else if (resultInfo.getOrderstatus() == 8) {
                Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
                Activity refuelingActivity = QuickPassRefuelingWaterActivity.instance;
                if (refuelingActivity != null) {
                    refuelingActivity.finish();
                }
                if (this.activity.handler != null) {
                    this.activity.handler.removeCallbacks(this.activity.pollRunnable);
                }
                this.activity.finish();
            } else if (resultInfo.getOrderstatus() == 12) {
                Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
                Activity refuelingActivity = QuickPassRefuelingWaterActivity.instance;
                if (refuelingActivity != null) {
                    refuelingActivity.finish();
                }
                // Status 12 also closes the order screen through its static instance, which is
                // null when that screen is not alive.
                Activity orderActivity = QuickPassOrderActivity.instance;
                if (orderActivity != null) {
                    orderActivity.finish();
                }
                this.activity.finish();
            }
        }
    }
}
