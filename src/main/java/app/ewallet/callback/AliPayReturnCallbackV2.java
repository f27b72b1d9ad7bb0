/*
 * Takes the server's reply to a request made from RechargeActivity, parses it with
 * CommonUtils.fromDecodedJson and the shared ConfigHolder, and on the expected code with a
 * non-empty message starts MainActivity carrying that message. Just before the launch it sets
 * PayHelper.pendingText from the value kept in shared preferences under
 * StringConstants.stringSeventeen. Every outcome first closes the activity's dialogs, and errors
 * reach the user only as toasts.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.common.util.CommonUtils;
import app.pay.codec.PayHelper;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AliPayReturnCallbackV2 extends ApiClient.Callback {
    public final RechargeActivity activity;

    public AliPayReturnCallbackV2(RechargeActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        this.activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        // Transport errors are reported by toasting the exception's text.
        Toast.makeText(this.activity, e.toString(), 0).show();
    }

    @Override
    public void onSuccess(String responseBody) {
        this.activity.dismissDialogs();
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        RequestResultInfo response2 = (RequestResultInfo) CommonUtils.fromDecodedJson(new byte[]{}, "", holder, responseBody, RequestResultInfo.class);
        // Anything other than a parsed result with the expected code ends here; the server message
        // is toasted only when a result exists.
        if (response2 == null || !response2.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            if (response2 != null) {
                Toast.makeText(this.activity, response2.getMsg(), 0).show();
                return;
            }
            return;
        }
        String orderInfo = response2.getMsg();
        // The field is overwritten before the emptiness check, so an empty message clears the old
        // value without opening a screen.
        this.activity.currentAmountText = orderInfo;
        if (!TextUtils.isEmpty(orderInfo)) {
            PayHelper.pendingText = CommonUtils.concatTwoStrings((String) SharedPrefsHelper.get(StringConstants.stringSeventeen, ""), "");
            Intent intent = new Intent(this.activity, MainActivity.class);
            // The second screen receives the order text read back from the activity plus
            // StringConstants.extraValue.
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), this.activity.currentAmountText);
            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringConstants.extraValue);
            this.activity.startActivity(intent);
        }
    }
}
