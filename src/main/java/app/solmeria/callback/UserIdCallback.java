/*
 * Handles the user-id response and chains on to the member-parameter request. A failure only
 * closes the host's dialogs. On success with status 1, the data string goes through
 * ByteSubstitutor.encode and is then Base64-decoded into JSON. That JSON is parsed into UserIdInfo
 * and stored on the activity. When that works, a GET to MEM_PARAMS_URL is sent with one parameter
 * holding the stored user preference value, and MemParamCallback handles the reply. Nothing
 * happens if the host is gone or the status is not 1.
 */
package app.solmeria.callback;

import android.util.Base64;

import com.google.gson.Gson;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.UserIdInfo;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import app.config.values.StringConstants;
import app.common.ui.BaseMvpActivity;
import app.net.callback2.HttpClient;
import app.shop.helper.ByteSubstitutor;
import app.location.gps.SharedPrefsHelper;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class UserIdCallback extends HttpClient.ResultCallback {
    public final RalsaRaRequester requester;

    public UserIdCallback(RalsaRaRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        RalsaRaView host = requester.host;
        if (host != null) {
            ((BaseMvpActivity) host).dismissDialogs();
        }
    }

    @Override
    public void onSuccess(String response) {
        BaseResultInfo baseResultInfo = (BaseResultInfo) CommonUtils.fromJson2(response, BaseResultInfo.class);
        RalsaRaView host = requester.host;
        // The dialogs are dismissed before the status is checked, so they close even when the
        // status is not 1.
        if (host != null) {
            ((BaseMvpActivity) host).dismissDialogs();

            SolmeRiaActivity activity = (SolmeRiaActivity) requester.host;
            if (baseResultInfo != null && baseResultInfo.getStatus() == 1) {
                // The substitution runs before Base64 decoding; this order has to match how the
                // server encoded the data.
                byte[] decoded = Base64.decode(ByteSubstitutor.encode(baseResultInfo.getData()).getBytes(), Base64.DEFAULT);
                // log tag and text are evaluated, nothing is written
                StringDecoder.decode(new byte[]{}, "");
                new String(decoded);
                activity.userIdInfo = new Gson().fromJson(new String(decoded), UserIdInfo.class);
                // A null parse result stops the chain, and the member-parameter request is not
                // sent.
                if (activity.userIdInfo != null) {
                    RalsaRaRequester stationRequester = activity.presenter;
                    activity.pullinInfo.getTenantid();
                    // The presenter's own host is checked and its dialogs closed separately from
                    // the requester this callback was built with.
                    RalsaRaView requesterHost = stationRequester.host;
                    if (requesterHost != null) {
                        ((BaseMvpActivity) requesterHost).dismissDialogs();
                    }
                    // An empty string is used as the default when no user value has been stored.
                    ArrayList params = CommonUtils.toList(new HttpClient.Param(StringDecoder.decode(new byte[]{}, ""),
                            (String) SharedPrefsHelper.get(StringConstants.USER_PREF_KEY, "")));
                    HttpClient.getInstance().get(StringConstants.MEM_PARAMS_URL, params, new MemParamCallback(stationRequester));
                }
            }
        }
    }
}
