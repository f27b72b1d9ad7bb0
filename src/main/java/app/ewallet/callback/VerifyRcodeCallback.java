/*
 * Handles the reply to a code verification made from the wallet main screen. A parsed result with
 * retCode 1 and non-empty data opens a web view screen, passing a fixed extra plus the data as a
 * second extra. Empty data, another retCode, or an unparsed reply each show a fixed toast, and
 * network errors show the exception text.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;
import okhttp3.Request;

import java.io.IOException;
import java.util.Objects;

import selbevia.obfuscator.StringDecoder;

public class VerifyRcodeCallback extends ApiClient.Callback {
    public final EWalletMainActivity activity;

    public VerifyRcodeCallback(EWalletMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // Dialogs are dismissed before the reply is examined, on every path.
        activity.dismissDialogs();
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);

        BaseResultInfo verifyRcodeResult = AppUtils.fromJson3(response, BaseResultInfo.class);
        if (verifyRcodeResult != null) {
            // This checks getRetCode, unlike the login flow, which checks getStatus on the same
            // BaseResultInfo type.
            if (verifyRcodeResult.getRetCode() == 1) {
                // TextUtils.isEmpty treats both null and an empty string as empty, so either one
                // falls to the toast branch.
                if (!TextUtils.isEmpty(verifyRcodeResult.getData())) {

                    Intent intent = new Intent(activity, LastTimeYhtotalWebViewActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));

                    // The reply's data string is handed to the web view screen unchanged.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), verifyRcodeResult.getData());

                    activity.startActivity(intent);

                } else {
                    Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();

                }

            } else {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();


            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }
}
