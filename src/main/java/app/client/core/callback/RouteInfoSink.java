package app.client.core.callback;

import android.widget.Toast;

import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.ewallet.RechargeExceptionActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

/** Answer to paying an unfinished recharge again: the server's message is shown, and on success the page closes. */
public class RouteInfoSink extends ApiClient.Callback {
    public final RechargeExceptionActivity activity;

    public RouteInfoSink(RechargeExceptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        activity.dismissDialogs();
        Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String body) {
        activity.dismissDialogs();
        RequestResultInfo info = AppUtils.fromJson3(body, RequestResultInfo.class);
        if (info == null) {
            return;
        }
        Toast.makeText(activity, info.getMsg(), Toast.LENGTH_SHORT).show();
        if (info.getCode() != null && info.getCode().equals(StringDecoder.decode(new byte[]{}, ""))) {
            activity.finish();
        }
    }
}
