/*
 * Closes the order details screen once the request sent by ReceiveOrderCallback succeeds. The
 * returned string is logged and toasted before finish(). On error or failure the message is logged
 * and toasted and the screen stays open.
 */
package app.order.detail.nav;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;

import app.util.log.LogHelper;
import app.net.callback.ResultCallback;
import okhttp3.Request;

public class FinishOnSuccessCallback implements ResultCallback {
    public final OrderDetailsPresenter presenter;

    public FinishOnSuccessCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        LogHelper.log(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void onFailure(Request call, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(Object data) {
        // The payload must be a String, or the cast throws ClassCastException.
        String json = (String) data;
        LogHelper.log(json.toString());
        DetailView view = presenter.view;
        // After release() the reply is still logged but no toast is shown and nothing is finished.
        if (view != null) {
            Activity activity = (EW_OrderDetailsActivity) view;
            ToastUtils.showShort(json);
            activity.finish();
        }
    }
}
