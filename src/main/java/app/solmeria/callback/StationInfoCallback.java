/*
 * Receives the HTTP result of an add-oil request and passes it to bindAddOilState on the
 * requester's host. On failure it first requires the ConfigHolder singleton, then reports false
 * with the exception message. On success it parses the body into MemberInboxInfo. It reports true
 * when isSuccess holds, false with errormsg when it does not, and false with a fixed message when
 * parsing yields null. The host is never null-checked here.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.bean.MemberInboxInfo;
import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class StationInfoCallback extends HttpClient.AsyncCallback {
    public final RalsaRaRequester holder;

    public StationInfoCallback(RalsaRaRequester holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Log arguments are evaluated, nothing is written out
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        // A null ConfigHolder.instance throws here, before any state is bound to the activity.
        Objects.requireNonNull(config);
        // The host must be set and must be a SolmeRiaActivity. The cast below otherwise fails, or
        // the call throws.
        RalsaRaView activity = holder.host;
        String errorMsg = e.getMessage();
        ((SolmeRiaActivity) activity).bindAddOilState(false, errorMsg);
    }

    @Override
    public void onSuccess(String json) {
        // Log arguments are evaluated, nothing is written out
        ConfigHolder config = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // As in onFailure, a missing config aborts before the body is parsed.
        Objects.requireNonNull(config);
        
        // A null parse result falls through to the final else, which reports failure.
        MemberInboxInfo info = AppUtils.fromJson3(json, MemberInboxInfo.class);
        if (info != null) {
            if (info.isSuccess()) {
                RalsaRaView activity = holder.host;
                ((SolmeRiaActivity) activity).bindAddOilState(true, StringDecoder.decode(new byte[]{}, ""));
            } else {
                RalsaRaView activity = holder.host;
                // The server's errormsg is passed through unchanged as the failure text.
                String msg = info.getErrormsg();
                ((SolmeRiaActivity) activity).bindAddOilState(false, msg);
            }
        } else {
            RalsaRaView activity = holder.host;
            ((SolmeRiaActivity) activity).bindAddOilState(false, StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
