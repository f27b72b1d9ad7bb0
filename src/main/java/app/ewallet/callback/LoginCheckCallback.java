/*
 * Checks, after login on EWalletMainActivity, whether the device must be re-verified. A reply
 * whose code matches the decoded success code carries encrypted data. That data is decrypted with
 * the reply's sysKey and parsed as ReplacDeviceInfo. SecureLoginVerificationActivity is then
 * started with that info as an extra, either when isReplace is 1 or when its phone differs from
 * the stored user phone. Failures and any other code produce no UI.
 */
package app.ewallet.callback;

import android.content.Intent;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import com.mellavan.mssclient.bean.ReplacDeviceInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

import java.io.IOException;
import java.util.Objects;

public class LoginCheckCallback extends ApiClient.Callback {
    public final EWalletMainActivity activity;
    public LoginCheckCallback(EWalletMainActivity activity) {
        this.activity = activity;
    }
    /**
     * Network errors are swallowed: no dialog is dismissed and no message is shown.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
    }
    @Override
    public void onSuccess(String body) {
        RequestResultInfo requestResultInfo = AppUtils.fromJson(body, RequestResultInfo.class);
        if (requestResultInfo != null) {
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                String valueJson = requestResultInfo.getData();
                String resultDecript = CipherUtils.decryptField(requestResultInfo.getSysKey(), valueJson);
                ConfigHolder holder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                // Throws NullPointerException before the decrypted data is parsed if
                // ConfigHolder.instance is unset.
                Objects.requireNonNull(holder);
                ReplacDeviceInfo replacDeviceInfo = AppUtils.fromJson(resultDecript, ReplacDeviceInfo.class);
                // Example: isReplace 1 opens verification whatever the phone; isReplace 0 with a
                // phone equal to StringConstants.getUserPhone opens nothing. Both branches start
                // the same screen with the same extra.
                if (replacDeviceInfo != null && replacDeviceInfo.getIsReplace() == 1) {
                    Intent intent = new Intent(activity, SecureLoginVerificationActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), replacDeviceInfo);
                    activity.startActivity(intent);
                } else if (replacDeviceInfo != null
                        && !StringConstants.getUserPhone().equals(replacDeviceInfo.getMobilePhone())) {
                    Intent intent2 = new Intent(activity, SecureLoginVerificationActivity.class);
                    intent2.putExtra(StringDecoder.decode(new byte[]{}, ""), replacDeviceInfo);
                    activity.startActivity(intent2);
                }
            }
        }
    }

}
