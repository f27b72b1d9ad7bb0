/*
 * Handles the token reply in the ID-certification flow on IDCertActivity. A reply whose code
 * equals the expected success string has its data decrypted with the reply's own sysKey. The
 * decrypted data is parsed as AliTokenInfo, and its token drives a follow-up pageHelper request
 * whose result goes to IdCertCallback. Other codes show the server message. A null wrapper is
 * ignored silently.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.AliTokenInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.IDCertActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import io.reactivex.internal.functions.Functions;
import selbevia.obfuscator.StringDecoder;

public class AliTokenCallback extends ApiClient.Callback {

    public final IDCertActivity activity;

    public AliTokenCallback(IDCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, final IOException e) {
        activity.dismissDialogs();
        // The toast uses the static currentActivity rather than the held activity, so it appears
        // on whichever IDCertActivity is current.
        Toast.makeText(IDCertActivity.currentActivity, e.toString(), Toast.LENGTH_SHORT).show();
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        ConfigHolder cfg = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo wrapper = AppUtils.fromJson3(body, RequestResultInfo.class);
        if (wrapper != null) {
            // Success is decided by string equality on the code, not by a numeric status as in
            // AddOilCardCallback.
            if (wrapper.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // The key comes with each reply and is passed first, followed by the ciphertext.
                String decryptData = CipherUtils.decryptField(wrapper.getSysKey(), wrapper.getData());
                ConfigHolder cfgData = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                AliTokenInfo aliToken = AppUtils.fromJson3(decryptData, AliTokenInfo.class);
                if (aliToken != null) {
                    String token = aliToken.getToken();
                    // Functions.ON_ERROR_MISSING makes an error from this stream go to
                    // RxJavaPlugins instead of being handled here; completion and subscription are
                    // no-ops.
                    activity.pageHelper.request(StringDecoder.decode(new byte[]{}, ""))
                            .subscribe(new IdCertCallback(activity, token), Functions.ON_ERROR_MISSING,
                                    Functions.EMPTY_ACTION, Functions.emptyConsumer());
                }
            } else {
                Toast.makeText(activity, wrapper.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
