/*
 * Processes a SaveCsrsmyResult reply for VerifyPasswordActivity with the same storage and event
 * steps as SecureLoginResultCallback. A retCode of 1 saves the activity's csrSmy and, when
 * present, the reply's union id, and posts event 10001. It then closes any current IDCertActivity
 * and SecureLoginVerificationActivity along with this activity, and starts
 * ArriveStationAddOilActivity. Any other retCode, or a network failure, shows a toast.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.SaveCsrsmyResult;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;
import com.mellavan.mssclient.ewallet.VerifyPasswordActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import messaging.core.bus.MessageBus;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class VerifyPasswordSuccessCallback extends ApiClient.Callback {

    public final VerifyPasswordActivity activity;

    public VerifyPasswordSuccessCallback(VerifyPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        SaveCsrsmyResult result = AppUtils.fromJson3(body, SaveCsrsmyResult.class);
        // If the body does not parse, the method ends with no toast.
        if (result != null) {
            // Only retCode 1 counts as success; any other value shows the server's message.
            if (result.getRetCode() == 1) {
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), activity.certInfo.getCsrSmy());
                if (!TextUtils.isEmpty(result.getData().getUnionid())) {
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), result.getData().getUnionid());
                }
                MessageBus.getDefault().post(new EventMessage(10001));
                int code = StringConstants.EVENT_CODE;
                // Both static references can be null, so each is checked before finish is called.
                if (IDCertActivity.currentActivity != null) {
                    IDCertActivity.currentActivity.finish();
                }
                if (SecureLoginVerificationActivity.currentInstance != null) {
                    SecureLoginVerificationActivity.currentInstance.finish();
                }
                // finish only schedules the close, so calling startActivity on the same activity
                // afterwards still works.
                activity.finish();
                activity.startActivity(new Intent(activity, ArriveStationAddOilActivity.class));
            } else {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
    }
}
