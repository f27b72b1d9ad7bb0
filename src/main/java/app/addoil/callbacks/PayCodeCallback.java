package app.addoil.callbacks;

import android.text.TextUtils;

import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.io.IOException;

import app.location.gps.ConfigHolder;

import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the pay-code response — when the body contains the expected marker,
 * it is stored trimmed as {@code authCode}. Failures are only logged.
 */
public class PayCodeCallback extends ApiClient.Callback {

    public final QuickPayCheckoutActivity activity;

    public PayCodeCallback(QuickPayCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{},  ""), StringDecoder.decode(new byte[]{},  "") + e.toString());
    }

    @Override
    public void onSuccess(String responseBody) {
        if (!TextUtils.isEmpty(responseBody)) {
            if (responseBody.contains(StringDecoder.decode(new byte[]{},  ""))) {
                activity.authCode = responseBody.trim();
            }
        }
    }
}
