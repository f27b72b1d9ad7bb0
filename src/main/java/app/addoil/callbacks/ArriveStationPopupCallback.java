/*
 * Handles the reply to a password check made from the payment popup of
 * ArriveStationAddOilActivity. Every reply and every network failure first closes the activity's
 * loading dialogs. One result code closes the popup and submits payment. A second code shows the
 * message and clears the typed password for another try. Any other code only shows the message.
 */
package app.addoil.callbacks;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class ArriveStationPopupCallback extends ApiClient.Callback {
    public final ArriveStationAddOilActivity activity;

    public ArriveStationPopupCallback(ArriveStationAddOilActivity activity){
        this.activity=activity;
    }
    @Override
    public void onSuccess(String string) {
        activity.dismissDialogs();
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(string, RequestResultInfo.class);
        // An unparseable body leaves the screen as it is, apart from the dialogs already closed.
        if (requestResultInfo != null) {
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // The popup is checked for null and for its showing state, since it may already be
                // gone.
                if(activity.passwordPopup != null&& activity.passwordPopup.isShowing()) {
                    activity.passwordPopup.dismiss();
                }
                activity.submitPayment();
            } else if (StringDecoder.decode(new byte[]{}, "").equals(requestResultInfo.getCode())) {
                // This toast uses the activity's static instance rather than the held reference.
                Toast.makeText(ArriveStationAddOilActivity.instance, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
                if (activity.passwordPopup != null && activity.passwordPopup.isShowing()) {
                    activity.passwordPopup.resetInput();
                }
            } else {
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFailure(HttpCall httpCall, IOException iOException) {
        activity.dismissDialogs();
        Toast.makeText(activity, iOException.toString(), Toast.LENGTH_SHORT).show();
    }
}
