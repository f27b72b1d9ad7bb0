/*
 * Handles the reply to an HTTP request made for VerifyPasswordActivity, and dismisses the
 * activity's dialogs whatever the outcome. A network failure or a result code that does not match
 * shows a toast. On a matching code, the activity's type picks the next step: type 1 sends a
 * second request with an MD5 of the password, the phone and the user id, and hands its reply to
 * VerifyPasswordCallback. Types 3, 4 and 5 call requestCertVerify on the activity.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.VerifyPasswordActivity;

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

public class PasswordVerifyCallback extends ApiClient.Callback {
    public final VerifyPasswordActivity activity;
    public final String password;

    public PasswordVerifyCallback(VerifyPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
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
        // If the body does not parse, both the toast and the follow-up steps are skipped, so the
        // user sees nothing beyond the closed dialogs.
        if (info != null) {
            if (info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // Any type other than 1, 3, 4 or 5 does nothing after a matching code.
                switch (activity.type) {
                    case 1:
                        {
                            String md5Pwd = AppUtils.md5Encrypt(password);
                            activity.showLoadingDialog();
                            ParamMap params = new ParamMap();
                            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
                            // Phone and user id are each added only when non-empty, so either may
                            // be missing from the request.
                            if (!TextUtils.isEmpty(activity.phone)) {
                                params.put(StringDecoder.decode(new byte[]{}, ""), activity.phone);
                            }
                            if (!TextUtils.isEmpty(activity.userId)) {
                                params.put(StringDecoder.decode(new byte[]{}, ""), activity.userId);
                            }
                            params.put(StringDecoder.decode(new byte[]{}, ""), 1);
                            // attachParams receives the hashed password, not the raw one, together
                            // with the parameter map.
                            CommonUtils.attachParams(new byte[]{}, "", params, md5Pwd)
                                    .postWithTimestamp(StringConstants.VERIFY_PASSWORD_URL, params, new VerifyPasswordCallback(activity));
                        }
                        break;
                    case 3:
                        activity.requestCertVerify();
                        break;
                    case 5:
                        activity.requestCertVerify();
                        break;
                    case 4:
                        activity.requestCertVerify();
                        break;
                }
            } else {
                Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
    }
}
