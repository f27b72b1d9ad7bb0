/*
 * Handles the reply to a password-reset SMS request from ForgotPasswordSmsActivity. Dialogs are
 * dismissed on both paths, and a network failure shows the exception text. On status 1 a decoded
 * toast is shown and an SmsCountdownTimer is started. Any other status shows the server message,
 * and an unparseable body shows a decoded fallback toast.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.ForgotPasswordSmsActivity;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;
import java.util.Objects;

public class SmsSendCallback extends ApiClient.Callback {
    public final ForgotPasswordSmsActivity activity;

    public SmsSendCallback(ForgotPasswordSmsActivity activity) {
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

        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException before parsing if ConfigHolder.instance has not been set.
        Objects.requireNonNull(holder);
        BaseResultInfo baseResultInfo = AppUtils.fromJson(body, BaseResultInfo.class);
        if (baseResultInfo != null) {
            if (baseResultInfo.getStatus() == 1) {
                // The countdown lasts 60000 * 2 = 120000 ms, ticking every 1000 ms for 120 ticks,
                // and the timer receives this callback rather than the activity.
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // 开始倒计时
                new SmsCountdownTimer(this, 60000 * 2, 1000).start();
            } else {
                Toast.makeText(activity, baseResultInfo.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

}
