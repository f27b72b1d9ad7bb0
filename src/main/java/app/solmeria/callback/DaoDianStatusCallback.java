/*
 * Checks the result of a status request. When the parsed DaoDianRedBean's status equals the
 * expected value, it closes the coupon dialog held in activity.loadingDialog5 and shows a short
 * toast. Failure only dismisses the requester's host, while success leaves the host as it is.
 */
package app.solmeria.callback;

import android.widget.Toast;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.DaoDianRedBean;

import java.io.IOException;

import app.json.JsonUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient.ResultCallback;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class DaoDianStatusCallback extends ResultCallback {
    public final RalsaRaRequester holder;

    public DaoDianStatusCallback(RalsaRaRequester holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        RalsaRaRequester.dismissHost(holder);
    }

    @Override
    public void onSuccess(String jxUrl) {
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        DaoDianRedBean daoDianRedBean = (DaoDianRedBean) JsonUtils.fromJson(jxUrl, DaoDianRedBean.class);
        if (holder.host != null) {
            SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
            // getStatus() is called without a null check, so a parsed bean must carry a status.
            if (daoDianRedBean != null && daoDianRedBean.getStatus().equals(StringDecoder.decode(new byte[]{}, ""))) {
                // loadingDialog5 is set by DaoDianCouponCallback, so the coupon dialog must have
                // been created before this status arrives.
                if (activity.loadingDialog5.isShowing()) {
                    activity.loadingDialog5.dismiss();
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), 0).show();
            }
        }
    }
}
