/*
 * Handles the server reply to an Alipay recharge request from RechargeActivity. Both outcomes
 * first dismiss the activity's dialogs. On success it parses the body, stores the returned message
 * on the activity and starts AliPayTaskRunnable on a new thread; on failure it shows the exception
 * text.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.location.gps.ConfigHolder;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AliPayCallback2 extends ApiClient.Callback {

    /**
     * Shared with AliPayTaskRunnable, which reaches currentAmountText and paymentHandler through
     * this reference.
     */
    public final RechargeActivity activity;

    public AliPayCallback2(RechargeActivity act) {
        activity = act;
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
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);

        // A null parse result matches neither branch, so the user sees nothing beyond the
        // dismissed dialogs.
        RequestResultInfo info = AppUtils.fromJson(body, RequestResultInfo.class);
        if (info != null
                && info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // The message field carries the order string later passed to payV2. It must be stored
            // before the thread starts, because the runnable reads it back from the activity.
            activity.currentAmountText = info.getMsg();
            if (!TextUtils.isEmpty(activity.currentAmountText)) {
                // the Alipay SDK call blocks, so it runs off the main thread
                AliPayTaskRunnable task = new AliPayTaskRunnable(this);
                Thread thread = new Thread(task);
                thread.start();
            }
        } else if (info != null) {
            Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
