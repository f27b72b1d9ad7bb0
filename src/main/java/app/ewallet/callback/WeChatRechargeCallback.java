/*
 * Turns a successful order-creation reply into a WeChat web payment. It decodes the reply,
 * decrypts the order data to get the trade number, and builds a JSON parameter map with the
 * subject, account id and amount in cents. It checks that amount against the activity, encrypts
 * the JSON with a key made from the current date, and opens WeiXinWebPayActivity with a URL
 * carrying the result. A failed order decode or amount check shows the recharge toast; a
 * non-success code shows the server message.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.util.Base64;
import android.widget.Toast;

import com.mellavan.mssclient.bean.CreateOrderResult;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.wxapi.WeiXinWebPayActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;
import app.json.JsonUtils.JsonMap;
import app.json.base.convert.TypeConverter;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class WeChatRechargeCallback extends ApiClient.Callback {

    /**
     * Supplies the dialogs to dismiss, the account id and the amount to compare against, and
     * serves as the context for the pay screen.
     */
    public final RechargeActivity activity;
    public final String tradeSubject;
    /**
     * Scaled by 100 and rounded before it is sent; it must not be null, since unboxing a null
     * Float throws.
     */
    public final Float amount;

    public WeChatRechargeCallback(RechargeActivity act, String subject, Float amt) {
        activity = act;
        tradeSubject = subject;
        amount = amt;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        String msg = e.toString();
        Objects.requireNonNull(holder);
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo result = (RequestResultInfo) CommonUtils.fromDecodedJson(new byte[]{}, "", holder, body, RequestResultInfo.class);

        if (result != null) {
            if (result.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // The data field is decrypted with the reply's own sysKey before parsing, so an
                // order that cannot be decrypted or parsed ends in the toast branch below.
                CreateOrderResult orderResult = AppUtils.fromJson(CipherUtils.decryptField(result.getSysKey(), result.getData()), CreateOrderResult.class);
                if (orderResult != null) {
                    String btradeNo = orderResult.getBtradeNo();
                    // Math.round(float) returns an int that is widened back to float; for example,
                    // an amount of 25.5 gives 2550.0.
                    float amountInCents = Math.round(amount * 100.0F);
                    Objects.requireNonNull(activity);
                    // Entries are stored under keys decoded at run time, and the check below reads
                    // one entry back by its decoded key.
                    JsonMap params = new JsonMap();
                    params.put(StringDecoder.decode(new byte[]{}, ""), tradeSubject);
                    params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(10));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getClientParam());
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), btradeNo);
                    params.put(StringDecoder.decode(new byte[]{}, ""), activity.accountInfo.getAccId());
                    params.put(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(amountInCents));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.clientExtra);
                    // the amount put into the parameters has to match the activity's amount
                    if (TypeConverter.toFloat(params.get(StringDecoder.decode(new byte[]{}, ""))).floatValue() != Math.round(activity.amount * 100.0F)) {
                        // On a mismatch no pay screen opens; the toast goes through the static
                        // RechargeActivity instance, not the held activity. Matching amounts
                        // compare as equal rounded cents, e.g. 2550 against 2550.
                        CommonUtils.showRechargeToast(new byte[]{}, "", RechargeActivity.instance, 0);
                    } else {
                        ConfigHolder logHolder = ConfigHolder.instance;
                        StringDecoder.decode(new byte[]{}, "");
                        params.toJsonString();
                        Objects.requireNonNull(logHolder);
                        String json = params.toJsonString();
                        // the parameters are encrypted with the formatted current date as key
                        String key = CommonUtils.formatNow(new SimpleDateFormat(StringDecoder.decode(new byte[]{}, "")));
                        String encrypted;
                        try {
                            // The JSON bytes are encrypted with the date string's bytes as key,
                            // then Base64-encoded with flag 0 (DEFAULT), which wraps long output.
                            // Any failure leaves encrypted empty, and the URL is still built.
                            encrypted = Base64.encodeToString(AppUtils.rsaEncrypt(json.getBytes(StringDecoder.decode(new byte[]{}, "")), key.getBytes()), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            encrypted = "";
                        }
                        // The key is sent alongside the ciphertext. The pair is URL-encoded
                        // because Base64 output can hold +, /, = and line breaks.
                        String payload = CommonUtils.concat(key, encrypted);
                        try {
                            String encoded = URLEncoder.encode(payload, StringDecoder.decode(new byte[]{}, ""));
                            String url = StringConstants.payBaseUrl
                                    + StringDecoder.decode(new byte[]{}, "") + encoded;
                            Intent intent = new Intent(activity, WeiXinWebPayActivity.class);
                            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
                            activity.startActivity(intent);
                        } catch (UnsupportedEncodingException e) {
                            // If the charset name is not supported, only the stack trace is
                            // printed; no pay screen opens and the user gets no message.
                            e.printStackTrace();
                        }
                    }
                } else {
                    CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
                }
            } else {
                Toast.makeText(activity, result.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
