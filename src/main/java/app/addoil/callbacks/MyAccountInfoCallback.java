/*
 * Fetches the user's account information for the order screen, where the payload arrives
 * encrypted. The envelope's code is compared to a decoded string. If it matches, sysKey and data
 * go to CipherUtils.decryptField, and the plaintext is parsed into a map. One string entry of that
 * map is deserialized as List<MyAccountInfo> using MyAccountInfoListToken. The first account is
 * stored on the screen before loadCoupons runs, so coupon loading can use it.
 */
package app.addoil.callbacks;

import android.widget.Toast;

import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.QuickPassOrderActivity;

import java.io.IOException;
import java.util.Map;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.json.JsonUtils.ResponseParser;
import app.location.gps.CipherUtils;
import app.location.gps.ConfigHolder;

import app.net.callback.ApiClient;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

/**
 * Handles the account-info response — the data field is decrypted with the
 * returned system key and parsed into a list of {@link MyAccountInfo}; the
 * first account is stored and {@code loadCoupons()} is invoked.
 */
public class MyAccountInfoCallback extends ApiClient.Callback {

    public final QuickPassOrderActivity activity;

    public MyAccountInfoCallback(QuickPassOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String responseBody) {
        activity.dismissDialogs();
        RequestResultInfo requestResultInfo = AppUtils.fromJson3(responseBody, RequestResultInfo.class);
        if (requestResultInfo != null) {
            // getCode() must be non-null, since equals is called on it directly.
            if (requestResultInfo.getCode().equals(StringDecoder.decode(new byte[]{},  ""))) {
                String syskey = requestResultInfo.getSysKey();
                String content = requestResultInfo.getData();
                // The key returned with the response decrypts its own data field. Both values come
                // from the same envelope.
                String decrptData = CipherUtils.decryptField(syskey, content);
                try {
                    Map<String, Object> tempParam = ResponseParser.parse(decrptData);
                    // The map value must be a String for the cast to succeed. The type token
                    // supplies the generic list type that Gson cannot recover from erasure.
                    List<MyAccountInfo> myAccountInfoList = AppUtils.fromJsonList((String) (tempParam.get(StringDecoder.decode(new byte[]{},  ""))), new MyAccountInfoListToken(this).getType());
                    ConfigHolder.getInstance().v(StringDecoder.decode(new byte[]{},  ""), StringDecoder.decode(new byte[]{},  "") + myAccountInfoList.toString());
                    // An empty list stores no account and skips loadCoupons.
                    if (myAccountInfoList.size() > 0) {
                        activity.accountInfo = myAccountInfoList.get(0);
                        activity.loadCoupons();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(activity, requestResultInfo.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
