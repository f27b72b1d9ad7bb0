/*
 * Turns the server's reply to the cancel-order post that OrderDetailsPresenter.cancelOrder sends
 * into a toast on the order details activity. Both callbacks read the presenter's view field when
 * the reply arrives. They return early once release() has cleared it, so a late reply shows
 * nothing.
 */
package app.order.detail.nav;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class ActionResultCallback extends HttpClient.ResponseCallback {
    /**
     * Shared with the presenter so that each callback sees the view as it stands at reply time.
     */
    public final OrderDetailsPresenter presenter;

    public ActionResultCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(holder);
        DetailView view = presenter.view;
        // The view is null after release(), and the cast and toast below would then have no screen
        // to act on.
        if (view == null) {
            return;
        }
        String message = e.toString();
        Objects.requireNonNull((EW_OrderDetailsActivity) view);
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(String json) {
        if (presenter.view == null) {
            return;
        }
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
        JSONObject map = JSON.parseObject(json);
        // The code value is cast to Integer and unboxed. If it is missing, get returns null and
        // unboxing throws NullPointerException; a non-integer value throws ClassCastException.
        int code = (Integer) map.get(StringDecoder.decode(new byte[]{}, ""));
        String failure = (String) map.get(StringDecoder.decode(new byte[]{}, ""));
        String sucess = (String) map.get(StringDecoder.decode(new byte[]{}, ""));
        // A code of 200 shows the success text, or a fixed decoded message when that text is
        // empty. Any other code shows the failure text only when it is non-empty: for example,
        // code 500 with an empty failure field shows nothing.
        if (code == 200) {
            if (!TextUtils.isEmpty(sucess)) {
                ((EW_OrderDetailsActivity) presenter.view).showCustomToast(sucess);
            } else {
                DetailView view = presenter.view;
                String message = StringDecoder.decode(new byte[]{}, "");
                ((EW_OrderDetailsActivity) view).showCustomToast(message);
            }
        } else {
            if (!TextUtils.isEmpty(failure)) {
                ((EW_OrderDetailsActivity) presenter.view).showCustomToast(failure);
            }
        }
    }
}
