/*
 * Handles the reply to a secure-login request. Both outcomes first dismiss the activity's dialogs,
 * and a failure then toasts the exception. On success the reply is parsed as RequestResultInfo. If
 * its code matches the expected value, its data is decrypted with its sysKey and parsed as
 * AliTokenInfo. The token from that object is handed to a SecureLoginCallback subscribed to a
 * presenter request. A parse failure or a different code ends silently.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.AliTokenInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import io.reactivex.internal.functions.Functions;
import selbevia.obfuscator.StringDecoder;

public class SecureLoginCallback3 extends ApiClient.Callback {
    
    public final SecureLoginVerificationActivity activity;

    public SecureLoginCallback3(SecureLoginVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        activity.dismissDialogs();
        Toast.makeText(activity, iOException.toString(), Toast.LENGTH_SHORT).show();
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        iOException.toString();
    }

    @Override
    public void onSuccess(String data) {
        activity.dismissDialogs();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
      
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(data, RequestResultInfo.class);
        // The null test comes first, so && skips getCode() when the JSON could not be parsed.
        if (requestResultInfo != null && requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            String decrypted = CipherUtils.decryptField(requestResultInfo.getSysKey(), requestResultInfo.getData());
            ConfigHolder instance3 = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            
            AliTokenInfo aliTokenInfo = AppUtils.fromJson3(decrypted, AliTokenInfo.class);
            // A decrypted payload that does not parse as AliTokenInfo ends the flow with no
            // message to the user.
            if (aliTokenInfo != null) {
                String token = aliTokenInfo.getToken();
                // The token is captured in the SecureLoginCallback consumer.
                // Functions.ON_ERROR_MISSING is the error handler, so an error from this request
                // is not handled here and reaches RxJava's global error handler as
                // OnErrorNotImplementedException.
                activity.presenter.request(StringDecoder.decode(new byte[]{}, ""))
                        .subscribe(new SecureLoginCallback(activity, token), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer());
            }
        }
    }
}
