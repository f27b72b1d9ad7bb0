package app.client.core.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RegistEWalletActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/** The older open-wallet page's answer to urging the SMS: the page tells the user whether it went. */
public class UrgingSMSCallback extends ApiClient.Callback {

    public final RegistEWalletActivity activity;

    public UrgingSMSCallback(RegistEWalletActivity activity) {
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
        if (info != null && info.getCode() != null && info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            onAccepted(info);
        } else if (info != null) {
            Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /** The server took the request. */
    public void onAccepted(RequestResultInfo info) {
        Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
    }
}
