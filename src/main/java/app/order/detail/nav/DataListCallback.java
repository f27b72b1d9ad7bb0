/*
 * Receives a list through ResultCallback and shows it in a RefundReasonDialog on the order details
 * activity. The choice is handed to OrderDetailsTextCallback together with the index fixed at
 * construction. Errors and transport failures are logged and toasted, and the screen is not
 * touched.
 */
package app.order.detail.nav;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.refund.dialog.RefundReasonDialog;
import app.util.log.LogHelper;
import app.net.callback.ResultCallback;
import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.DialogBase;
import app.popup.widget.core.CircleOverlay;
import okhttp3.Request;

public class DataListCallback implements ResultCallback {
    public final OrderDetailsPresenter presenter;
    /**
     * Not used here beyond being passed unchanged to OrderDetailsTextCallback.
     */
    public final int index;

    public DataListCallback(OrderDetailsPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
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
        // data must be a List, or the cast throws ClassCastException.
        List list = (List) data;
        EW_OrderDetailsActivity activity = (EW_OrderDetailsActivity) presenter.view;
        // This callback has no null check on the view, so a reply after release() throws
        // NullPointerException here instead of being dropped.
        Objects.requireNonNull(activity);
        CircleOverlay popupInfo = new CircleOverlay();
        BaseDialog dialog = new RefundReasonDialog(activity,
                list, new OrderDetailsTextCallback(activity, index));
        boolean typeMatches = dialog instanceof DialogBase;
        dialog.popupInfo = popupInfo;
        dialog.show();
    }
}
