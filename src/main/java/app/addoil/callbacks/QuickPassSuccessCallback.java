/*
 * Handles the reply to a request made from the quick-pass success screen. The callback dismisses
 * that screen's dialogs on both failure and success, then shows contentLayout5 when retCode is 1
 * and hides it for any other code.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassSuccessActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;

import app.net.callback.ApiClient;

import http.HttpCall;

public class QuickPassSuccessCallback extends ApiClient.Callback {

    public final QuickPassSuccessActivity activity;

    public QuickPassSuccessCallback(QuickPassSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        this.activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {
        this.activity.dismissDialogs();

        BaseResultInfo info = AppUtils.fromJson3(response, BaseResultInfo.class);
        // A reply that cannot be parsed leaves the layout's visibility unchanged; 0 is
        // View.VISIBLE and 8 is View.GONE.
        if (info != null) {
            if (info.getRetCode() == 1) {
                this.activity.contentLayout5.setVisibility(0);
            } else {
                this.activity.contentLayout5.setVisibility(8);
            }
        }
    }
}
