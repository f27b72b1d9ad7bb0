/*
 * Handles the check made before a recharge. When the decoded reply has retCode 1 and data equal to
 * the expected decoded value, it asks the activity to loadPayTypes. Every other reply, including
 * one that cannot be parsed, shows the recharge toast. A network failure only dismisses the
 * dialogs and shows no message.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RechargeVerifyCallback extends ApiClient.Callback {

    public final RechargeActivity activity;

    public RechargeVerifyCallback(RechargeActivity act) {
        activity = act;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String msg = e.toString();
        Objects.requireNonNull(holder);
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");

        // The body goes through fromDecodedJson together with the config holder, and the result is
        // cast. The helper must therefore return a BaseResultInfo or null.
        BaseResultInfo result = (BaseResultInfo) CommonUtils.fromDecodedJson(new byte[]{}, "", holder, body, BaseResultInfo.class);

        if (result != null) {
            if (result.getRetCode() == 1) {
                // The decoded value is the receiver of equals, so a null data field just fails the
                // comparison instead of throwing.
                if (StringDecoder.decode(new byte[]{}, "").equals(result.getData())) {
                    activity.loadPayTypes();
                } else {
                    CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
                }
            } else {
                CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
            }
        } else {
            CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
        }
    }
}
