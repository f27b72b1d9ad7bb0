/*
 * Handles the server reply to a password change sent from EwChangePasswordActivity, closing its
 * dialogs first on both failure and success. A failed call shows the exception text. A successful
 * reply is parsed as RequestResultInfo. When its code matches the decoded success code, the
 * secure-login verification screen (if open) and the change-password screen are both closed;
 * otherwise the server message is shown.
 */
package app.ewallet.callback;

import android.app.Activity;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.EwChangePasswordActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;
import java.util.Objects;

public class ChangePasswordCallback extends ApiClient.Callback {
    public final EwChangePasswordActivity activity;

    public ChangePasswordCallback(EwChangePasswordActivity activity) {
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
        // Throws NullPointerException here, before the body is parsed, if ConfigHolder.instance
        // has not been set.
        Objects.requireNonNull(holder);

        RequestResultInfo requestResultInfo = AppUtils.fromJson(body, RequestResultInfo.class);
        // A null parse result is ignored silently, with no message and no screen closed.
        if (requestResultInfo != null) {
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // The verification screen comes from a static field that can be null, so it is
                // checked before calling finish.
                Activity verificationActivity = SecureLoginVerificationActivity.currentInstance;
                if (verificationActivity != null) {
                    verificationActivity.finish();
                }
                activity.finish();
            } else {
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }
    }
}
