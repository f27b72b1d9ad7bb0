/*
 * Receives the HTTP result of an order-close request and forwards it to the SolmeRiaActivity held
 * by the requester. A transport failure reports false with the exception message. A response
 * reports true only when it parses and its retCode is 1. Otherwise it reports false with the
 * server's msg, or with a fixed message if the body cannot be parsed. Every path first drops the
 * result when the requester has no host.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.wholecountry.MemberInboxInfoNew;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class StationInboxCallback extends ApiClient.Callback {
    public final RalsaRaRequester holder;

    public StationInboxCallback(RalsaRaRequester holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
        // The host may be null by the time the response arrives, and then nothing is reported.
        if (activity == null) return;
        String errorMsg = e.getMessage();
        activity.onOrderCloseResult(false, errorMsg);
    }

    @Override
    public void onSuccess(String json) {
        SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
        if (activity == null) return;
        
        // A null result from fromJson3 is treated as an unparseable body and handled by the final
        // else.
        MemberInboxInfoNew info = AppUtils.fromJson3(json, MemberInboxInfoNew.class);
        if (info != null) {
            // Any other code, for example 0 or 2, reports failure with the server-supplied
            // message.
            if (info.getRetCode() == 1) {
                activity.onOrderCloseResult(true, StringDecoder.decode(new byte[]{}, ""));
            } else {
                String msg = info.getMsg();
                activity.onOrderCloseResult(false, msg);
            }
        } else {
            activity.onOrderCloseResult(false, StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
