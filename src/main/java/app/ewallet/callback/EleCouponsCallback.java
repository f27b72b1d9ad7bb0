/*
 * Handles the server reply for the electronic-coupons screen. Every reply, success or failure,
 * first dismisses the activity's dialogs. A parsed result with code 1 and non-empty data opens a
 * web view screen with that data as an extra. Every other outcome shows a short toast.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.BaseResultInfo;
import com.mellavan.mssclient.ewallet.MyEleConponsActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class EleCouponsCallback extends ApiClient.Callback {
    public final MyEleConponsActivity activity;

    public EleCouponsCallback(MyEleConponsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        activity.dismissDialogs();
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(instance);
        BaseResultInfo result = AppUtils.fromJson3(response, BaseResultInfo.class);
        if (result != null) {
            // A code of 1 marks success; any other code, like a null parse result, ends in a
            // toast.
            if (result.getRetCode() == 1) {
                if (!TextUtils.isEmpty(result.getData())) {
                    //操作成功
                    Intent intent = new Intent(activity, LastTimeYhtotalWebViewActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    // The returned data is added to the intent next to the fixed extra set on the
                    // line above.
                    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), result.getData());
                    activity.startActivity(intent);
                } else {
                    // A success code with empty or null data still ends in a toast rather than a
                    // new screen.
                    Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Request call, IOException e) {
        activity.dismissDialogs();
        // On a network error, the toast shows the exception's own text.
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }
}
