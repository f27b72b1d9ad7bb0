/*
 * Receives the HTTP result of a stop-oil request and reports only a boolean to the host
 * SolmeRiaActivity through onStopOilResult. Both paths return silently when the requester has no
 * host. A transport failure reports false once the ConfigHolder singleton is confirmed non-null. A
 * response reports true only when its integer result field equals 1.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import java.io.IOException;
import java.util.Objects;

import app.json.JsonUtils.ResponseParser;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class StationOpCallback extends ApiClient.Callback {
    public final RalsaRaRequester holder;

    public StationOpCallback(RalsaRaRequester holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
        if (activity == null) return;

        // Log arguments are evaluated, nothing is written out
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        // Runs after the host check, so a null config throws without ever reporting false.
        Objects.requireNonNull(config);
        activity.onStopOilResult(false);
    }

    @Override
    public void onSuccess(String json) {
        SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
        if (activity == null) return;

        // Any exception from parsing or reading the field is only printed, and the activity then
        // receives no result at all.
        try {
            int code = ResponseParser.parse(json)
                    .getInteger(StringDecoder.decode(new byte[]{}, ""));
            // Any other value, for example 0, reports false.
            if (code == 1) {
                activity.onStopOilResult(true);
            } else {
                activity.onStopOilResult(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
