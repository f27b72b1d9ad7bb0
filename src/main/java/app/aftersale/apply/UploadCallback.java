/*
 * Handles the reply to the after-sale submission. On success it shows the returned string, posts
 * BooleanParam(true) on the default EventBus and closes the activity. Errors and IO failures are
 * logged and toasted.
 */
package app.aftersale.apply;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import java.io.IOException;
import java.util.Objects;

import app.net.callback.ResultCallback;

import app.common.model.BooleanParam;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import app.util.log.LogHelper;

public class UploadCallback implements ResultCallback {
    public final ApplyAfterSalePresenter presenter;

    @Override
    public void onError(String errorText) {
        LogHelper.log(errorText);
        ToastUtils.showShort(errorText);
        Objects.requireNonNull((EW_ApplyAfterSaleActivity) presenter.view);
        ToastUtils.showShort(errorText);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(Object data) {
        String r = (String) data;
        LogHelper.log(r.toString());
        // The view comes from the presenter and is null after release. In that case requireNonNull
        // throws before the toast is shown.
        EW_ApplyAfterSaleActivity view = (EW_ApplyAfterSaleActivity) presenter.view;
        Objects.requireNonNull(view);
        ToastUtils.showShort(r);

        // The event is posted before finish is called on the activity.
        EventBus.getDefault().post(new BooleanParam(true));
        view.finish();
    }

    public UploadCallback(ApplyAfterSalePresenter presenter) {
        this.presenter = presenter;
    }
}
