/*
 * Handles the reply to the account query of the quick-pay checkout screen. On a success code, the
 * reply's data is decrypted with the returned system key, and one field of that JSON is parsed as
 * a list of MyAccountInfo. The first entry becomes the account of both the activity and the
 * pay-type adapter, and then the list redraws. Any other code shows the server message.
 */
package app.addoil.callbacks;

import android.widget.Toast;

import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.io.IOException;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.json.JsonUtils;
import app.ui.adapter.PayTypeAdapter;
import app.net.callback.ApiClient;
import app.location.gps.CipherUtils;
import app.json.JsonUtils.JsonParser;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class CheckoutAccountCallback extends ApiClient.Callback {
    public final QuickPayCheckoutActivity activity;

    public CheckoutAccountCallback(QuickPayCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // Progress dialogs are closed and the exception's text is shown as a toast.
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
        activity.dismissDialogs();
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        RequestResultInfo info = JsonUtils.parseObject(response, RequestResultInfo.class);
        // A reply that does not parse to a result object is ignored with no message.
        if (info != null) {
            if (info.getCode().equals(StringDecoder.decrypt(new byte[]{}, ""))) {
                String decrypted = CipherUtils.decryptField(info.getSysKey(), info.getData());
                try {
                    // A parse error or a field value that is not a String is caught below and only
                    // printed, so the previous account stays in place; the token object supplies
                    // the generic list type.
                    List list = AppUtils.fromJsonList((String) JsonParser.parseObject(decrypted)
                            .get(StringDecoder.decrypt(new byte[]{}, "")),
                            new MyAccountInfoListToken2(this).getType());
                    // Only the first account is used, and a null or empty list leaves the current
                    // account as it was.
                    if (list != null && list.size() > 0) {
                        activity.accountInfo = (MyAccountInfo) list.get(0);
                        PayTypeAdapter payTypeAdapter = activity.adapter;
                        payTypeAdapter.account = activity.accountInfo;
                        payTypeAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
