/*
 * Handles the server reply to a password change made in ModifyPasswordActivity. Both paths dismiss
 * the activity's dialogs first, and a network failure toasts the exception text. A reply is parsed
 * into RequestResultInfo. When its code equals a decoded string, a toast is shown, the
 * SecureLoginVerificationActivity held in currentInstance is finished if present, and this
 * activity finishes too. Other codes toast the server's message, and a reply that parses to null
 * toasts a fixed text.
 */
package app.ewallet.callback;

import android.app.Activity;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

import java.io.IOException;
import java.util.Objects;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class ModifyPasswordCallback2 extends ApiClient.Callback {

    public final ModifyPasswordActivity activity;

    public ModifyPasswordCallback2(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        RequestResultInfo result = AppUtils.fromJson3(response, RequestResultInfo.class);
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException if ConfigHolder.instance is unset, before the reply is
        // looked at.
        Objects.requireNonNull(config);
        if(result != null) {
            if(result.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // Closing the verification screen as well keeps the user from landing back on it
                // after the change succeeds.
                Activity loginActivity = SecureLoginVerificationActivity.currentInstance;
                if(loginActivity != null) {
                    loginActivity.finish();
                }
                activity.finish();
            }
            else {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
        ConfigHolder config2 = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The same check runs again after the toasts, so an instance cleared meanwhile throws only
        // once the reply has been handled.
        Objects.requireNonNull(config2);
    }
}
