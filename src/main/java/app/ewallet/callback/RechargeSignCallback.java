/*
 * Handles the reply to a recharge signing request. One response field is decrypted with another
 * response field as the key. If the decrypted JSON has a non-empty value under the expected key, a
 * check request is built and posted to RECHARGE_CHECK_URL, with RechargeCallback2 handling its
 * reply. The check parameters are serialized to JSON, Base64-encoded and then passed byte by byte
 * through a ByteMapDecoder substitution table. If the value is empty, a recharge toast is shown
 * instead. A network failure dismisses the activity's dialogs and toasts the exception.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;
import java.util.Map;

import app.common.util.CommonUtils;
import app.net.callback.ApiClient;
import app.config.values.StringConstants;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.ByteMapDecoder;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.ResponseParser;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RechargeSignCallback extends ApiClient.Callback {
    
    /**
     * Captured when the signing request was sent and forwarded to RechargeCallback2. amount is
     * passed on only after being scaled by 100.
     */
    public final RechargeActivity activity;
    public final String orderNo;
    public final String tradeNo;
    public final Float amount;

    public RechargeSignCallback(RechargeActivity activity, String orderNo, String tradeNo, Float amount) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.tradeNo = tradeNo;
        this.amount = amount;
    }

    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        // Dialogs are closed before the error toast, so the screen is not left behind a dialog.
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        iOException.getMessage();
        Toast.makeText(activity, iOException.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String data) {
        ParamMap map = ResponseParser.parse(data);
        // The first extracted field is passed as the key and the second as the ciphertext. This
        // matches the (sysKey, data) argument order used with decryptField in the other callbacks.
        String decryptSignature = CipherUtils.decryptField(
            map.getString(StringDecoder.decode(new byte[]{}, "")), 
            map.getString(StringDecoder.decode(new byte[]{}, ""))
        );
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // The decrypted text is parsed as JSON a second time. Only a non-empty value under the
        // expected key lets the check request go ahead.
        if (!TextUtils.isEmpty(ResponseParser.parse(decryptSignature).getString(StringDecoder.decode(new byte[]{}, "")))) {
            // Math.round(float) returns an int rounded half up, which is then widened back to
            // float. For example, an amount of 10.5 becomes 1050.0 and then 1050.
            float payAmount = Math.round(amount * 100.0F);
            String paymentKey = RechargeActivity.paymentKey;
            // Writes a static field on RechargeActivity, so every reader of
            // RechargeActivity.requestType sees this value.
            RechargeActivity.requestType = StringDecoder.decode(new byte[]{}, "");
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getClientId());
            // Flag 0 is Base64.DEFAULT, which inserts a newline every 76 output characters and
            // appends one at the end. Those newline bytes also pass through the substitution
            // below.
            String encoded = new String(Base64.encode(params.toJsonString().getBytes(), 0));
            String sourceChars = ByteMapDecoder.sourceChars;
            Map<Object, Object> table;
            try {
                // If building the table throws, table stays null. The lookup in the loop then
                // throws, and the catch below turns that into an empty substituted string.
                table = ByteMapDecoder.buildByteMap(ByteMapDecoder.sourceChars, ByteMapDecoder.targetChars);
            } catch (Exception e) {
                e.printStackTrace();
                table = null;
            }
            String substituted;
            try {
                // replace each byte by its mapped counterpart, keeping unmapped bytes
                byte[] bytes = encoded.getBytes();
                byte[] mapped = new byte[bytes.length];
                for (int i = 0; i < bytes.length; i++) {
                    // Each byte is boxed to Byte for the lookup. A byte with no entry is copied
                    // unchanged, so the output always has the same length as the Base64 text.
                    Byte b = (Byte) table.get(bytes[i]);
                    if (b != null) {
                        mapped[i] = b;
                    } else {
                        mapped[i] = bytes[i];
                    }
                }
                substituted = new String(mapped);
            } catch (Exception e) {
                try {
                    // The new exception is thrown only to be printed. Whatever failed, substituted
                    // becomes an empty string and the check request is still posted.
                    throw new Exception(StringDecoder.decode(new byte[]{}, ""));
                } catch (Exception e1) {
                    e1.printStackTrace();
                    substituted = "";
                }
            }
            ParamMap request = new ParamMap();
            // The request map starts empty and is handed to putAndGetClient along with the
            // substituted payload. The client it returns posts the map, and RechargeCallback2
            // receives the scaled amount, not the original one.
            CommonUtils.putAndGetClient(new byte[]{}, "", request, substituted)
                    .post(StringConstants.RECHARGE_CHECK_URL, request, new RechargeCallback2(activity, orderNo, tradeNo, payAmount));
        } else {
            // Reached when the decrypted response has no value under the expected key. No check
            // request is sent.
            CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
        }
    }
}
