/*
 * Handles the reply to a cash-reserve check made before a card password is submitted on the
 * no-card payment screen. Both outcomes first close the screen's dialogs. If the response code
 * matches either of two accepted codes, the password captured when this callback was built is
 * passed to submitCardPassword; any other code shows the server message.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.EnabledCashReservefInfo;
import com.mellavan.mssclient.ewallet.PutinPasswrodNocardPayActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class CashReserveCallback extends ApiClient.Callback {
    public final PutinPasswrodNocardPayActivity activity;
    public final String passwd;

    public CashReserveCallback(PutinPasswrodNocardPayActivity activity, String passwd) {
        this.activity = activity;
        this.passwd = passwd;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // A failure only closes the dialogs and shows no message.
        this.activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String body) {
        this.activity.dismissDialogs();
        EnabledCashReservefInfo info = AppUtils.fromJson(body, EnabledCashReservefInfo.class);
        if (info != null) {
            // Only these two codes let the payment continue.
            if (info.getResponseCode4().equals(StringDecoder.decode(new byte[0], "")) || info.getResponseCode4().equals(StringDecoder.decode(new byte[0], ""))) {
                this.activity.submitCardPassword(this.passwd);
            } else {
                Toast.makeText(this.activity, info.getMessage(), 0).show();
            }
            ConfigHolder holder = ConfigHolder.instance;
            StringDecoder.decode(new byte[0], "");
            StringDecoder.decode(new byte[0], "");
            info.toString();
            Objects.requireNonNull(holder);
        }
    }
}
