/*
 * Handles a Boolean result for SecureLoginVerificationActivity. If the result is true, it starts
 * an RPSDK session with the stored token and a RealNameAuditListener; otherwise it shows a toast.
 * It has the same shape as IdCertCallback but uses a different listener.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.alibaba.security.rp.RPSDK;
import com.mellavan.mssclient.ewallet.SecureLoginVerificationActivity;

import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

public final class SecureLoginCallback implements ResultCallback {
    public final SecureLoginVerificationActivity activity;
    public final String verifyToken;

    public SecureLoginCallback(SecureLoginVerificationActivity secureLoginVerificationActivity, String str) {
        this.activity = secureLoginVerificationActivity;
        this.verifyToken = str;
    }

    @Override
    public final void onResult(Object obj) {
        SecureLoginVerificationActivity activity = this.activity;
        String verifyToken = this.verifyToken;
        // obj must be a non-null Boolean; null would fail at the unboxing in the if.
        Boolean granted = (Boolean) obj;
        if (granted) {
            RPSDK.start(verifyToken, activity, new RealNameAuditListener(activity));
        } else {
            Toast.makeText(activity,
                    StringDecoder.decode(new byte[]{}, ""), 0).show();
        }
    }
}
