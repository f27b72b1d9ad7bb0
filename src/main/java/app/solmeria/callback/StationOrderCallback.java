/*
 * Handles the station order query response for the requester's host screen. On failure it only
 * closes the host's dialogs. On success it parses a StationOrderInfo and, when the code is 200
 * with data, shows the cart layout and binds a BillClickListener that carries that order. Each
 * step is skipped when the requester no longer has a host.
 */
package app.solmeria.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.StationOrderInfo;

import java.io.IOException;

import okhttp3.Call;

import app.common.ui.BaseMvpActivity;
import app.net.callback2.HttpClient;
import app.json.JsonUtils.ResponseParser;

import selbevia.obfuscator.StringDecoder;

public class StationOrderCallback extends HttpClient.ResultCallback {
    public final RalsaRaRequester requester;

    public StationOrderCallback(RalsaRaRequester requester) {
        this.requester = requester;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // log tag and message are evaluated, nothing is written
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        RalsaRaView host = requester.host;
        // The host may already be gone when the response arrives, so the dialogs are only
        // dismissed while it is present.
        if (host != null) {
            ((BaseMvpActivity) host).dismissDialogs();
        }
    }

    @Override
    public void onSuccess(String response) {
        // log tag is evaluated, nothing is written
        StringDecoder.decode(new byte[]{}, "");
        StationOrderInfo orderInfo = ResponseParser.parse(response, StationOrderInfo.class);
        RalsaRaView host = requester.host;
        if (host != null) {
            SolmeRiaActivity activity = (SolmeRiaActivity) host;
            // The cart stays hidden unless all three checks pass; for example a 200 code with null
            // data leaves it unchanged. The dialogs are closed either way.
            if (orderInfo != null && orderInfo.getCode() == 200 && orderInfo.getData() != null) {
                activity.cartRelativeLayout.setVisibility(View.VISIBLE);
                activity.cartRelativeLayout.setOnClickListener(new BillClickListener(activity, orderInfo));
            }
            ((BaseMvpActivity) requester.host).dismissDialogs();
        }
    }
}
