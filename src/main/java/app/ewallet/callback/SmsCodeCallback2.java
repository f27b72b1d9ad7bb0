/*
 * Handles the reply to an SMS code request from SmsOilVerificationActivity: dialogs are closed
 * first, then a transport failure or an unparseable reply ends with a toast, and a parsed reply
 * either starts SmsCountDownTimer2 or shows the server's message.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.SmsOilVerificationActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SmsCodeCallback2 extends ApiClient.Callback {
    public final SmsOilVerificationActivity activity;

    public SmsCodeCallback2(SmsOilVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.dismissDialogs();
        BaseResultInfo response2 = AppUtils.fromJson3(responseBody, BaseResultInfo.class);
        if (response2 != null) {
            // Only status 1 toasts a fixed message and starts SmsCountDownTimer2 with this
            // callback and the values 120000 and 1000; any other status shows the server's
            // message.
            if (response2.getStatus() == 1) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
                new SmsCountDownTimer2(this, 120000L, 1000L).start();
                return;
            }
            Toast.makeText(activity, response2.getMessage(), 0).show();
            return;
        }
        // A reply that fails to parse falls through to this fixed toast.
        Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
    }

}
