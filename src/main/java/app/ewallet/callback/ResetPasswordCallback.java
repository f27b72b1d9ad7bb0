/*
 * Handles the reply for the reset screen's request. A failure closes the dialogs and shows the
 * exception text. A successful parse with status 1 shows a confirmation, writes an empty string
 * under a decoded preference key, finishes the SMS verification screen if its static instance is
 * set, and finishes this activity. Any other status shows the server's message, and a body that
 * does not parse shows fixed text.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.SharedPrefsHelper;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.ForgotPasswordRegsetActivity;
import com.mellavan.mssclient.ewallet.ForgotPasswordSmsActivity;

import java.io.IOException;

import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class ResetPasswordCallback extends ApiClient.Callback {
    public final ForgotPasswordRegsetActivity activity;

    public ResetPasswordCallback(ForgotPasswordRegsetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        BaseResultInfo baseResultInfo = AppUtils.fromJson3(body, BaseResultInfo.class);
        if (baseResultInfo != null) {
            if (baseResultInfo.getStatus() == 1) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();

                // The stored value is set to an empty string rather than removed, so the key stays
                // present.
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), "");

                // 同时关闭短信验证页面
                if (ForgotPasswordSmsActivity.instance != null) {
                    ForgotPasswordSmsActivity.instance.finish();
                }
                // This activity is finished after the SMS screen, on the status 1 path only, so
                // failures keep the user on the form.
                activity.finish();
            } else {
                Toast.makeText(activity, baseResultInfo.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }
}
