/*
 * Handles the reply to a request made from the modify password activity. After the dialogs are
 * dismissed, a matching code shows a confirmation toast and starts a countdown timer bound to this
 * callback. Any other code shows the server message, and an unparseable body shows a fixed toast.
 * A network failure shows the exception text.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ModifyPasswordActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class PasswordChangeCallback extends ApiClient.Callback {

    public final ModifyPasswordActivity activity;

    public PasswordChangeCallback(ModifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        RequestResultInfo info = AppUtils.fromJson3(result, RequestResultInfo.class);
        if (info != null) {
            if (info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
                toast.show();
                // The timer is started with 120000 and 1000; read as milliseconds, that is two
                // minutes in one-second steps, or 120 ticks.
                new CodeCountdownTimer(this, 120000, 1000).start();
            } else {
                Toast toast = Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
            toast.show();
        }
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // This requireNonNull throws when ConfigHolder.instance is null, but only after the toast
        // from whichever branch ran has already been shown.
        Objects.requireNonNull(config);
    }
}
