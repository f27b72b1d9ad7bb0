/*
 * Handles the reply to the SMS code step on PhoneSmsCodeActivity, closing the screen's dialogs
 * first in every case. A retCode of 1 clears two stored preferences to empty strings and opens the
 * ID certification screen. It also finishes this screen and any open
 * SecureLoginVerificationActivity or ArriveStationAddOilActivity instances. Other codes show the
 * server message, and network failures show the exception text.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.SaveCsrsmyResult;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.ewallet.PhoneSmsCodeActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SmsCodeCallback extends ApiClient.Callback {
    public final PhoneSmsCodeActivity activity;

    public SmsCodeCallback(PhoneSmsCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        this.activity.dismissDialogs();
        Toast.makeText(this.activity, e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String body) {
        this.activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[0], "");
        Objects.requireNonNull(holder);
        SaveCsrsmyResult result = AppUtils.fromJson(body, SaveCsrsmyResult.class);
        if (result != null) {
            // Only 1 counts as success, and a body that does not parse does nothing beyond closing
            // the dialogs.
            if (result.getRetCode() == 1) {
                SharedPrefsHelper.put(StringDecoder.decode(new byte[0], ""), "");
                SharedPrefsHelper.put(StringDecoder.decode(new byte[0], ""), "");
                this.activity.startActivity(new Intent(this.activity, IDCertActivity.class));
                // The static instances can be null when those screens are not open. Finishing them
                // means Back from the certification screen does not return to them.
                if (SecureLoginVerificationActivity.currentInstance != null) {
                    SecureLoginVerificationActivity.currentInstance.finish();
                }
                if (ArriveStationAddOilActivity.instance != null) {
                    ArriveStationAddOilActivity.instance.finish();
                }
                this.activity.finish();
                return;
            }
            Toast.makeText(this.activity, result.getMsg(), 0).show();
        }
    }
}
