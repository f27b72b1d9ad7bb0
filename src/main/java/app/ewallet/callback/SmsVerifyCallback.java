/*
 * Handles the reply to SMS code verification on ForgotPasswordSmsActivity. Dialogs are dismissed
 * on both paths, and failures show the exception text. Status 1 shows a decoded toast and closes
 * the screen. Any other status shows the server message, and an unparseable body shows a decoded
 * fallback toast.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.ForgotPasswordSmsActivity;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;

public class SmsVerifyCallback extends ApiClient.Callback {

    public final ForgotPasswordSmsActivity activity;

    public SmsVerifyCallback(ForgotPasswordSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        String tag = StringDecoder.decode(new byte[]{}, "");
        String message = StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();

        BaseResultInfo baseResultInfo = AppUtils.fromJson(body, BaseResultInfo.class);
        if (baseResultInfo != null) {
            // Only status 1 finishes the activity; every other result, including a null parse,
            // keeps the screen open.
            if (baseResultInfo.getStatus() == 1) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toast.makeText(activity, baseResultInfo.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }

    }
}
