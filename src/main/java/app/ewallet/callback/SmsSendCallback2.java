/*
 * Handles the reply to an SMS send request for SmsVerificationActivity, and dismisses its dialogs
 * on every outcome. A matching result code shows a toast and starts a SmsCountdownTimer3. A body
 * that does not parse, a different code or a network failure shows a toast instead.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.SmsVerificationActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SmsSendCallback2 extends ApiClient.Callback {

    public final SmsVerificationActivity activity;

    public SmsSendCallback2(SmsVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        RequestResultInfo info = AppUtils.fromJson3(body, RequestResultInfo.class);
        if (info != null) {
            if (info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // 120000 ms in total with 1000 ms ticks gives a 120-second countdown of 120 ticks;
                // the timer receives this callback rather than the activity.
                SmsCountdownTimer3 timer = new SmsCountdownTimer3(this, 120000L, 1000L);
                timer.start();
            } else {
                Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Unlike the password callback, a body that does not parse still gives the user
            // feedback here.
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
    }
}
