/*
 * Handles the create-order reply for a recharge paid through Alipay. It decrypts the payload into
 * a CreateOrderResult, builds the payment parameters and posts them to RECHARGE_PAY_URL, with
 * AliPayReturnCallback taking the reply. It matches AliPayOrderCallback step for step except for
 * the target URL, the reply handler and an extra token. Dialogs are closed only on network
 * failure. A non-matching code shows the server message, and a reply that does not parse is
 * ignored.
 */
package app.ewallet.callback;

import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;

import com.mellavan.mssclient.bean.CreateOrderResult;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class RechargeOrderCallback extends ApiClient.Callback {

    public final RechargeActivity activity;
    public final String subject;
    public final Float amount;

    public RechargeOrderCallback(RechargeActivity activity, String subject, Float amount) {
        this.activity = activity;
        this.subject = subject;
        this.amount = amount;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String json) {
        RequestResultInfo resultInfo = AppUtils.fromJson3(json, RequestResultInfo.class);
        if (resultInfo != null) {
            String code = resultInfo.getCode();
            // getCode is called without a null check, so the parsed result must include a code.
            if (code.equals(StringDecoder.decode(new byte[]{}, ""))) {
                // Only the decrypted data carries the order, and sysKey from the same reply is its
                // key.
                String decryptContext = CipherUtils.decryptField(resultInfo.getSysKey(), resultInfo.getData());
                CreateOrderResult res = AppUtils.fromJson3(decryptContext, CreateOrderResult.class);
                if (res != null) {
                    ParamMap params = new ParamMap();
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
                    params.put(StringDecoder.decode(new byte[]{}, ""), subject);
                    params.put(StringDecoder.decode(new byte[]{}, ""), res.getBtradeNo());
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // Scaled to hundredths and rounded, so 7.5 becomes 750, then widened back to
                    // Float 750.0.
                    params.put(StringDecoder.decode(new byte[]{}, ""), Float.valueOf(Math.round(amount * 100.0F)));
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    params.put(StringDecoder.decode(new byte[]{}, ""), Integer.valueOf(10));
                    // The token is read from StringConstants when the reply arrives, so whatever
                    // token is current at that moment is sent.
                    params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getToken());
                    ApiClient.getInstance().postEncoded(StringConstants.RECHARGE_PAY_URL, params, new AliPayReturnCallback(activity));
                } else {
                    // Decrypted data that does not parse ends here with the recharge toast, and
                    // nothing is posted.
                    CommonUtils.showRechargeToast(new byte[]{}, "", activity, 0);
                }
            } else {
                Toast.makeText(activity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
