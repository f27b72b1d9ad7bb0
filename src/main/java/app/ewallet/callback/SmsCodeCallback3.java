/*
 * Handles the reply to a request made from the SMS card binding activity. With retCode 1 it masks
 * the card's phone number, shows it in a centered toast and starts a countdown timer bound to this
 * callback. Other codes show the server message, and an unparseable body shows a fixed toast. A
 * network failure shows the exception text.
 */
package app.ewallet.callback;

import android.view.Gravity;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.BindAddOilCardSmsActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.common.util.CommonUtils;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class SmsCodeCallback3 extends ApiClient.Callback {

    public final BindAddOilCardSmsActivity activity;

    public SmsCodeCallback3(BindAddOilCardSmsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String result) {
        activity.dismissDialogs();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        BaseResultInfo info = AppUtils.fromJson3(result, BaseResultInfo.class);
        if (info != null) {
            if (info.getRetCode() == 1) {
                String phone = activity.cardInfo.getPhone();
                // Keeps the first three characters and everything from index 7 on, replacing the
                // four characters in between. For example, 12345678901 becomes 123, then the
                // decoded text, then 8901. A phone number shorter than 7 characters makes
                // substring throw.
                phone = phone.substring(0, 3) + StringDecoder.decode(new byte[]{}, "") + phone.substring(7, phone.length());
                Toast toast = Toast.makeText(activity, CommonUtils.appendDecodedString(new byte[]{}, "", new StringBuilder(), phone), Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                // The values 60000 and 1000, read as milliseconds, give one minute in one-second
                // steps.
                new SmsCountdownTimer2(this, 60000, 1000).start();
            } else {
                Toast toast = Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            Toast toast = Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
