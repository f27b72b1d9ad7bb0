/*
 * Handles the send-to-card reply. Gson parses the JSON into SendToCardResult and, when the host
 * activity is still attached and parsing succeeded, one of two fragment setups is chosen and the
 * oil-type view is shown or hidden to match. The failure path touches no UI.
 */
package app.solmeria.callback;

import android.view.View;

import com.google.gson.Gson;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.SendToCardResult;

import java.io.IOException;
import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class SendToCardCallback extends ApiClient.Callback {

    public final RalsaRaRequester host;

    public SendToCardCallback(RalsaRaRequester host) {
        this.host = host;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();

        Objects.requireNonNull(holder);
    }

    @Override
    public void onSuccess(String responseString) {

        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");

        Objects.requireNonNull(configHolder);

        Gson gson = new Gson();
        // Gson returns null for an empty body, in which case nothing on the activity changes.
        SendToCardResult cardResult = gson.fromJson(responseString, SendToCardResult.class);
        if (null != host.host) {
            SolmeRiaActivity activity = (SolmeRiaActivity) host.host;
            Objects.requireNonNull(activity);
            if (null != cardResult) {
                int code = cardResult.getRetCode();
                String data = cardResult.getData();
                // Only retCode 1 together with data equal to the decoded string counts as success;
                // retCode 1 with any other data, or retCode 0, takes the else branch.
                if (code == 1 && StringDecoder.decode(new byte[]{}, "").equals(data)) {
                    activity.initFragments(true);
                    activity.oilTypeView.setVisibility(View.VISIBLE);
                } else {
                    // In this branch the view is hidden before initFragments(false) runs, the
                    // reverse of the order used in the success branch.
                    activity.oilTypeView.setVisibility(View.GONE);
                    activity.initFragments(false);
                }
            }
        }

    }
}
