package app.ewallet.callback;

import android.widget.Toast;

import com.alibaba.security.rp.RPSDK;
import com.mellavan.mssclient.ewallet.IDCertActivity;

import base.callback.ResultCallback;
import selbevia.obfuscator.StringDecoder;

public final class IdCertCallback implements ResultCallback {
    public final IDCertActivity activity;
    public final String verifyToken;

    public IdCertCallback(IDCertActivity iDCertActivity, String str) {
        this.activity = iDCertActivity;
        this.verifyToken = str;
    }

    @Override
    public final void onResult(Object obj) {
        IDCertActivity activity = this.activity;
        String verifyToken = this.verifyToken;
        Boolean granted = (Boolean) obj;
        if (granted) {
            RPSDK.start(verifyToken, activity, new IdCertVerifyListener(activity));
        } else {
            Toast.makeText(IDCertActivity.context,
                    StringDecoder.decode(new byte[]{}, ""), 0).show();
        }
    }
}
