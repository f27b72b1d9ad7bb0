/*
 * Handles a reply for SmsVerificationActivity and, on success, chains the SMS check request,
 * dismissing the activity's dialogs on every outcome. A matching result code shows a toast and
 * posts platform and channel parameters to the SMS check URL, and SmsSubmitCallback handles that
 * reply. A network failure, a different code or a body that does not parse shows a toast instead.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.SmsVerificationActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SmsVerifyCallback3 extends ApiClient.Callback {

    public final SmsVerificationActivity activity;

    public SmsVerifyCallback3(SmsVerificationActivity activity) {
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
        RequestResultInfo info = AppUtils.fromJson3(body, RequestResultInfo.class);
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
        if (info != null) {
            if (info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                // The local variable shadows the field for the rest of this block and refers to
                // the same activity.
                SmsVerificationActivity activity = this.activity;
                Objects.requireNonNull(activity);
                ParamMap params = new ParamMap();
                params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getPlatformParam());
                params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getChannelParam());
                // params holds the values, but the separate requestParams map is the one posted;
                // attachParams receives both and returns the object whose postWithTimestamp sends
                // the request.
                ParamMap requestParams = new ParamMap();
                CommonUtils.attachParams(new byte[]{}, "", requestParams, params)
                        .postWithTimestamp(StringConstants.SMS_CHECK_URL, requestParams, new SmsSubmitCallback(activity));
            } else {
                Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A body that does not parse into RequestResultInfo still gives the user a toast.
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }

        ConfigHolder holder2 = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder2);
    }
}
