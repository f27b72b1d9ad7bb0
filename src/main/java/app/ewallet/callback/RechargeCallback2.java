/*
 * Handles a server reply by trying to pull a token out of a nested, encoded payload and store it
 * in RechargeActivity.sessionToken. onSuccess always ends by calling
 * RechargeActivity.submitRecharge with the order number, channel and amount captured at
 * construction. Any parsing problem is swallowed, so the recharge is still submitted, only without
 * a fresh token.
 */
package app.ewallet.callback;

import android.util.Base64;
import android.widget.Toast;

import app.net.callback.ApiClient;
import app.location.gps.ByteMapTables;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import app.json.base.convert.TypeConverter;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RechargeCallback2 extends ApiClient.Callback {
    public final RechargeActivity activity;
    public final String orderNo;
    public final String channel;
    public final float amount;

    public RechargeCallback2(RechargeActivity activity, String orderNo, String channel, float amount) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.channel = channel;
        this.amount = amount;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        try {
            ParamMap response2 = ResponseParser.parse(responseBody);
            Integer status = TypeConverter.toInteger(response2.get(StringDecoder.decode(new byte[]{}, "")));
            // A missing status converts to null and counts as 0, so only an explicit status of 1
            // reads the payload; a status of 2 or none skips straight to submission.
            if ((status == null ? 0 : status.intValue()) == 1) {
                String encodedResult = response2.getString(StringDecoder.decode(new byte[]{}, ""));
                if (encodedResult != null) {
                    String decodedBase64 = ByteMapTables.decodeFirst(encodedResult);
                    // The payload is unwrapped in two steps, ByteMapTables.decodeFirst and then
                    // Base64 with the default flag, and the bytes become a string in the platform
                    // default charset before the inner JSON is parsed.
                    ParamMap innerResponse = ResponseParser.parse(new String(Base64.decode(decodedBase64, 0)));
                    String token = innerResponse.getString(StringDecoder.decode(new byte[]{}, ""));
                    if (token != null) {
                        // The token lives in a static field, so it outlives this callback; a
                        // missing token leaves any earlier value in place.
                        RechargeActivity.sessionToken = token;
                        StringDecoder.decode(new byte[]{}, "");
                        StringDecoder.decode(new byte[]{}, "");
                    }
                }
            }
            RechargeActivity.submitRecharge(activity, orderNo, channel, amount);
        } catch (Exception e) {
            // An exception from parsing or decoding still submits the same order, channel and
            // amount.
            RechargeActivity.submitRecharge(activity, orderNo, channel, amount);
        }
    }
}
