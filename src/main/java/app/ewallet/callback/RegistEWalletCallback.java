/*
 * Handles the server reply to an e-wallet registration. When the parsed result has retCode 1, it
 * stores the account and any non-empty union id through SharedPrefsHelper. It then posts
 * EventMessage 10001 through EventDispatcher, finishes the registration screen and opens
 * ArriveStationAddOilActivity. Any other retCode shows the server's message. A reply that fails to
 * parse gives no feedback, and a network failure toasts the exception text.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.SaveCsrsmyResult;
import com.mellavan.mssclient.ewallet.RegistEWalletActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import events.bus.core.EventDispatcher;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RegistEWalletCallback extends ApiClient.Callback {

    public final RegistEWalletActivity activity;
    public final String account;

    public RegistEWalletCallback(RegistEWalletActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        Toast.makeText(activity, iOException.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String resultData) {
        SaveCsrsmyResult result = AppUtils.fromJson3(resultData, SaveCsrsmyResult.class);
        if (result != null) {
            if (result.getRetCode() == 1) {
                SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), account);
                // getData() is dereferenced without a check, so a retCode 1 reply is expected to
                // carry a data object. An empty union id is not written, which leaves any
                // previously stored value in place.
                if (!TextUtils.isEmpty(result.getData().getUnionid())) {
                    SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), result.getData().getUnionid());
                }
                // The event goes out before the screen switch, so subscribers hear about the
                // registration before the next activity starts.
                EventDispatcher.getInstance().post(new EventMessage(10001));
                int configCode = StringConstants.configCode;
                // Finishes the activity held in the static RegistEWalletActivity.instance, which
                // need not be the same object as the activity field used on the next line to start
                // the new screen.
                RegistEWalletActivity.instance.finish();
                activity.startActivity(new Intent(activity, ArriveStationAddOilActivity.class));
            } else {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
    }
}
