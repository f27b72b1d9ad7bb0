/*
 * Receives the outcome of a network call made from the ID certification activity and, on success,
 * opens the wallet registration activity. Both callbacks first dismiss the activity's dialogs.
 * onSuccess parses the body into a BaseResultInfo and opens the next activity only when retCode is
 * 1 and the data equals the expected decoded value. Every other outcome shows a short toast and
 * keeps the user on the current screen.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.IDCertActivity;
import com.mellavan.mssclient.ewallet.RegistEWalletActivityNew;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class IdCertCallback2 extends ApiClient.Callback {

    public final IDCertActivity activity;

    public IdCertCallback2(IDCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        // Objects.requireNonNull throws a NullPointerException here when ConfigHolder.instance is
        // null. Nothing is shown to the user on a network failure.
        Objects.requireNonNull(config);
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        BaseResultInfo info = AppUtils.fromJson3(result, BaseResultInfo.class);
        if (info != null) {
            if (info.getRetCode() == 1) {
                if (StringDecoder.decode(new byte[]{}, "").equals(info.getData())) {
                    // The intent is built from the static currentActivity, while startActivity is
                    // called on the activity this callback holds.
                    Intent intent = new Intent(IDCertActivity.currentActivity, RegistEWalletActivityNew.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.walletInfo);
                    activity.startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
                    toast.show();
                }
            } else {
                Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
