/*
 * Handles a reply whose decrypted data is a CreateOrderResult, then posts a payment request. If
 * the parsed RequestResultInfo has the expected code, its data is decrypted with its sysKey. The
 * order's trade number, the stored order number, the account id and the amount scaled by 100 go
 * into a map posted to RECHARGE_PAY_URL, with AliPayCallback3 taking the reply. A different code
 * shows the server message. An undecodable order shows a recharge toast, and a network failure
 * dismisses dialogs and toasts the exception.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.CreateOrderResult;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.config.values.StringConstants;
import app.location.gps.CipherUtils;
import app.json.JsonUtils.ParamMap;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SettingsKeys extends ApiClient.Callback {
    
    public final RechargeActivity activity;
    public final String orderNo;
    public final Float amount;

    public SettingsKeys(RechargeActivity activity, String orderNo, Float amount) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.amount = amount;
    }

    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        iOException.getMessage();
        Toast.makeText(activity, iOException.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String data) {
        // A reply that fails to parse skips every branch below and shows nothing.
        RequestResultInfo resultInfo = AppUtils.fromJson3(data, RequestResultInfo.class);
        if (resultInfo != null) {
            String code = resultInfo.getCode();
            if (code.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // Decryption and parsing are chained. An empty or malformed decrypted payload
                // gives a null result and takes the toast branch below.
                CreateOrderResult result = AppUtils.fromJson3(CipherUtils.decryptField(resultInfo.getSysKey(), resultInfo.getData()), CreateOrderResult.class);
                if (result != null) {
                    // The trade number comes from the server's order result, while orderNo is the
                    // one captured when this callback was built.
                    String tradeNo = result.getBtradeNo();
                    // For example, an amount of 25.5 becomes 2550.0 × 1 → Math.round gives 2550,
                    // which is stored as the Float 2550.0 below.
                    float payAmount = Math.round(amount * 100.0F);
                    String paymentKey = RechargeActivity.paymentKey;
                    ParamMap params = new ParamMap();
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getAccountId());
                    params.put(StringDecoder.decode(new byte[]{}, ""), orderNo);
                    params.put(StringDecoder.decode(new byte[]{}, ""), tradeNo);
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(payAmount));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // A fixed Integer 10 is sent with every payment request.
                    params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(10));
                    // Posted through ApiClient's shared instance with a plain map. The check
                    // request in RechargeSignCallback instead goes through
                    // CommonUtils.putAndGetClient with an encoded payload.
                    ApiClient.getInstance().post(StringConstants.RECHARGE_PAY_URL, params, new AliPayCallback3(activity));
                } else {
                    CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
                }
            } else {
                // The server's own message is shown whenever the code differs from the expected
                // value.
                Toast.makeText(activity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
