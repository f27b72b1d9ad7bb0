/*
 * Handles the reply to the Alipay order-info request. Both outcomes first close the activity's
 * dialogs, and a network failure then shows the exception text. On success the JSON becomes a
 * RequestResultInfo. A code equal to the decoded constant stores the message in the activity's
 * currentAmountText and, if that is non-empty, starts AliPayRunnable on a new thread. Other codes
 * show the message, and JSON that does not parse gives no feedback.
 */
package app.ewallet.callback;

import android.text.TextUtils;
import android.widget.Toast;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import app.util.log.LogHelper;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeActivity;

import java.io.IOException;
import java.util.Objects;

import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class AliPayInfoCallback extends ApiClient.Callback {

    public final RechargeActivity activity;


    public AliPayInfoCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        LogHelper logger = LogHelper.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(logger);
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String json) {
        activity.dismissDialogs();
        LogHelper logger = LogHelper.INSTANCE;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(logger);
        RequestResultInfo resultInfo = AppUtils.fromJson3(json, RequestResultInfo.class);
        if ((resultInfo != null) && resultInfo.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            // The field is written before the thread starts because AliPayRunnable reads it from
            // the activity rather than taking it as an argument.
            activity.currentAmountText = resultInfo.getMsg();
            if (!TextUtils.isEmpty(activity.currentAmountText)) {
                Runnable payRunnable = new AliPayRunnable(this);
                // 必须异步调用
                Thread thread = new Thread(payRunnable);
                thread.start();
            }
        } else if (resultInfo != null) {
            Toast.makeText(activity, resultInfo.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

}
