/*
 * Handles the pay-info query for ArriveStationAddOilActivity. Payment is submitted directly only
 * when the parsed data equals a StringDecoder value. A failed request, an unparseable body or any
 * other data value opens the password popup instead.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.bean.CacheUserPayInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class UserPayInfoCallback extends HttpClient.Callback {
    // 非感应加油 - 用户支付密码
    public final ArriveStationAddOilActivity activity;

    public UserPayInfoCallback(ArriveStationAddOilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // A network failure falls back to password entry; no payment is submitted.
        activity.showPasswordPopup(false);
    }

    @Override
    public void onSuccess(String responseBody) {
        CacheUserPayInfo userPayInfo = AppUtils.fromJson3(responseBody, CacheUserPayInfo.class);

        if (userPayInfo != null) {
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            userPayInfo.toString();
        }

        // equals is called on the decoded string, so a null getData() compares false and leads to
        // the password popup rather than an exception.
        if (userPayInfo != null && StringDecoder.decode(new byte[]{}, "").equals(userPayInfo.getData())) {
            activity.submitPayment();
            return;
        }
        activity.showPasswordPopup(false);
    }
}
