/*
 * Network callback that turns a received reason list into a RefundReasonDialog on the after-sale
 * activity, with the chosen text written back through ReasonTextBinder. Errors and IO failures are
 * logged and shown as short toasts.
 */
package app.aftersale.apply;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.applyaftersale.EW_ApplyAfterSaleActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.net.callback.ResultCallback;

import app.refund.dialog.RefundReasonDialog;

import okhttp3.Call;

import app.util.log.LogHelper;

import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.CircleOverlay;

public class ReasonListCallback implements ResultCallback {
    public final ApplyAfterSalePresenter presenter;

    @Override
    public void onError(String errorText) {
        LogHelper.log(errorText);
        ToastUtils.showShort(errorText);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogHelper.log(e.getMessage());
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void success(Object data) {
        // The data must be a List. The view is reached through the presenter, so after release has
        // set it to null, requireNonNull throws instead of opening the dialog.
        List list = (List) data;
        ReasonView view = presenter.view;
        EW_ApplyAfterSaleActivity activity = (EW_ApplyAfterSaleActivity) view;
        Objects.requireNonNull(activity);

        CircleOverlay dotViewHandler = new CircleOverlay();

        RefundReasonDialog d = new RefundReasonDialog(activity, list,
                new ReasonTextBinder(activity));
        boolean isBaseDialog = d instanceof BaseDialog;
        d.popupInfo = dotViewHandler;
        d.show();
    }

    public ReasonListCallback(ApplyAfterSalePresenter presenter) {
        this.presenter = presenter;
    }
}
