/*
 * Handles the reply to a request made from PayCodeActivity, and both outcomes dismiss the screen's
 * dialogs. A network failure does nothing more. A successful reply whose responseCode4 matches the
 * StringDecoder value closes the activity's dialog if it is showing. A success with another code
 * shows getMessage, and an unsuccessful reply shows getErrormsg. A null parse result shows
 * nothing.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.EnabledCashReservefInfo;
import com.mellavan.mssclient.ewallet.PayCodeActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class PayCodeCallback extends ApiClient.Callback {
    public final PayCodeActivity activity;

    public PayCodeCallback(PayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        EnabledCashReservefInfo enabledCashReservefInfo = AppUtils.fromJson3(result, EnabledCashReservefInfo.class);
        if (enabledCashReservefInfo != null) {
            if (enabledCashReservefInfo.isSuccess()) {
                if (enabledCashReservefInfo.getResponseCode4().equals(StringDecoder.decode(new byte[]{}, ""))) {
                    // The dialog is checked for null and visibility because it may never have been
                    // created or may already be closed.
                    if (activity.dialog != null && activity.dialog.isShowing()) {
                        activity.dialog.dismiss();
                    }
                } else {
                    Toast.makeText(activity, enabledCashReservefInfo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, enabledCashReservefInfo.getErrormsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
