/*
 * Handles the reply to an SMS-code request from PhoneSmsCodeActivity and, on success, chains a
 * second request. Dialogs are dismissed first on both paths, and a network failure toasts the
 * exception text. When the parsed BaseResultInfo has retCode 1, a toast is shown and a POST
 * carrying the user token and user id goes to SMS_FOLLOW_UP_URL, handled by SmsCodeCallback. Other
 * codes toast the server's message, and a null parse toasts a fixed text.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.PhoneSmsCodeActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class PhoneSmsCodeCallback extends ApiClient.Callback {

    public final PhoneSmsCodeActivity activity;

    public PhoneSmsCodeCallback(PhoneSmsCodeActivity activity) {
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
        BaseResultInfo result = AppUtils.fromJson3(response, BaseResultInfo.class);
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException if ConfigHolder.instance is unset, before the reply is used.
        // The same check repeats after all branches.
        Objects.requireNonNull(config);
        if(result != null) {
            if(result.getRetCode() == 1) {
                Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // Holds two entries under decoded keys: the stored user token and user id, read at
                // the moment this reply arrives.
                HashMap params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserToken());
                params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
                // Converted to the ParamMap type that ApiClient.post takes.
                JsonUtils.ParamMap requestParams = AppUtils.toParamMap(params);
                // The follow-up callback receives the same activity, so its reply is also shown on
                // this screen.
                ApiClient.getInstance().post(StringConstants.SMS_FOLLOW_UP_URL, requestParams, new SmsCodeCallback(activity));
            }
            else {
                Toast.makeText(this.activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this.activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
        ConfigHolder config2 = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(config2);
    }
}
