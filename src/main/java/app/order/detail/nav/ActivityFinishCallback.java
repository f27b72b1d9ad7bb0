package app.order.detail.nav;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.Objects;

import app.logging.LogHelper;
import app.net.callback.ResultCallback;
import http.HttpCall;

public class ActivityFinishCallback implements ResultCallback {

    public final OrderDetailsPresenter presenter;

    public ActivityFinishCallback(OrderDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(String message) {
        LogHelper.log(message);
        ToastUtils.OooO0O0(message);
        Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
        ToastUtils.OooO0O0(message);
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.OooO0O0(e.getMessage());
    }

    @Override
    public void success(Object response) {
        String data = (String) response;
        LogHelper.log(data.toString());
        Activity activity = (EW_OrderDetailsActivity) presenter.view;
        Objects.requireNonNull(activity);
        ToastUtils.OooO0O0(data);
        activity.finish();// 关闭当前订单详情页
    }
}
