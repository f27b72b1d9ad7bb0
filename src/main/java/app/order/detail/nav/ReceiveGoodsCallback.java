/*
 * Handles the reply to a receive-goods request, which carries two status codes: the outer bean
 * code and the code inside data. Loading dialogs are closed first. The activity is finished only
 * when both codes are 200; every other path shows a toast and keeps the screen. Empty server
 * messages are replaced by fixed decoded texts.
 */
package app.order.detail.nav;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.ReceiveGoodsJson;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class ReceiveGoodsCallback extends HttpClient.ResponseCallback {
    public final OrderDetailsPresenter presenter;

    public ReceiveGoodsCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // Returns before dismissDialogs, which needs a live view.
        if (presenter.view == null) {
            return;
        }
        ((BaseMvpActivity) presenter.view).dismissDialogs();
        DetailView view = presenter.view;
        String message = e.toString();
        Objects.requireNonNull((EW_OrderDetailsActivity) view);
        ToastUtils.showShort(message);
    }

    @Override
    public void onSuccess(String json) {
        if (presenter.view == null) {
            return;
        }
        ((BaseMvpActivity) presenter.view).dismissDialogs();

        ReceiveGoodsJson bean = AppUtils.fromJson3(json, ReceiveGoodsJson.class);

        // A reply that parses to null gets a fixed message instead of failing on getCode.
        if (bean == null) {
            String message = StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
            ToastUtils.showShort(message);
            return;
        }
        int code = bean.getCode();
        ReceiveGoodsJson.DataBeanX data = bean.getData();

        // Traced cases: outer 200 with inner 200 and an empty msg shows the fallback text and
        // finishes. Outer 200 with inner 401 and msg "x" shows "x" and stays. Outer 500 shows the
        // bean message, or the fallback when that is empty.
        if (code == 200) {
            // An outer 200 with no data gets its own fixed message and does not finish.
            if (data == null) {
                String message = StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
                ToastUtils.showShort(message);
                return;
            }

            int code1 = data.getCode();
            String msg = data.getMsg();
            if (code1 == 200) {
                String message = TextUtils.isEmpty(msg)
                        ? StringDecoder.decode(new byte[]{}, "") : msg;
                Activity activity = (EW_OrderDetailsActivity) presenter.view;
                Objects.requireNonNull(activity);
                ToastUtils.showShort(message);
                // Finishing happens only on this branch, after the toast call.
                activity.finish();
            } else {
                String message = TextUtils.isEmpty(msg)
                        ? StringDecoder.decode(new byte[]{}, "") : msg;
                Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
                ToastUtils.showShort(message);
            }

        } else {
            // On a non-200 outer code the inner data is not read; only the top-level message is
            // shown.
            String message = bean.getMessage();
            String text = TextUtils.isEmpty(message)
                    ? StringDecoder.decode(new byte[]{}, "") : message;
            Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
            ToastUtils.showShort(text);
        }
    }
}
