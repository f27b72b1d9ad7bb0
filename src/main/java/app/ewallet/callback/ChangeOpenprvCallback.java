/*
 * Chains two requests for ChangeOpenprvActivity. When the first reply's code matches the string
 * from StringDecoder.decode, it builds parameters from the selected province's org code and the
 * stored user id and phone. It posts them to ApiConfig.ACCOUNT_QUERY_URL with an
 * AccountListCallback, which refreshes the account shown on the activity. Other codes show the
 * server message, and network failures show the exception text.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.ChangeOpenprvActivity;

import java.io.IOException;
import java.util.HashMap;

import app.json.JsonUtils.ParamMap;
import app.ewallet.ui.AppUtils;
import app.client.core.config.ApiConfig;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class ChangeOpenprvCallback extends ApiClient.Callback {

    public final ChangeOpenprvActivity activity;

    public ChangeOpenprvCallback(ChangeOpenprvActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String responseText) {
        // Dialogs close here, and AccountListCallback dismisses them again when the follow-up
        // query answers.
        activity.dismissDialogs();
        RequestResultInfo resultInfo = AppUtils.fromJson(responseText,
                RequestResultInfo.class);
        if (null != resultInfo) {
            String resultCode = resultInfo.getCode();
            if (resultCode.equals(StringDecoder.decode(new byte[]{}, ""))) {
                HashMap map = new HashMap<>();
                // activity.provinceInfo must be set by this point, otherwise getOrgCode throws
                // NullPointerException.
                map.put(StringDecoder.decode(new byte[]{}, ""), activity.provinceInfo.getOrgCode());
                map.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getUserId());
                map.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getUserPhone());
                // The HashMap is converted with AppUtils.toParamMap because postWithTimestamp
                // takes a ParamMap.
                ParamMap params = AppUtils.toParamMap(map);
                ApiClient.getInstance().postWithTimestamp(ApiConfig.ACCOUNT_QUERY_URL, params,
                        new AccountListCallback(activity));
            } else {
                String msg = resultInfo.getMsg();
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
