/*
 * Handles the reply carrying the list of cancel reasons. It closes the activity's loading dialogs,
 * parses the list and opens a SelectDialog over it. The choice goes to ReceiveOrderCallback, which
 * posts the chosen reason and lets FinishOnSuccessCallback close the screen. orderId and stationId
 * are only carried through to that listener.
 */
package app.order.detail.nav;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.orderlist.bean.OrderCancleReasonBean;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.ralsara.cart.ui.SelectDialog;
import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;
import app.popup.widget.core.BaseDialog;
import app.popup.widget.core.DialogBase;
import app.popup.widget.core.CircleOverlay;
import okhttp3.Request;
import selbevia.obfuscator.StringDecoder;

public class CancelReasonCallback extends HttpClient.ResponseCallback {
    public final OrderDetailsPresenter presenter;
    public final String orderId;
    /**
     * Passed to ReceiveOrderCallback in its remark position, so it is sent as the request's
     * remark.
     */
    public final String stationId;

    public CancelReasonCallback(OrderDetailsPresenter presenter, String orderId, String stationId) {
        this.presenter = presenter;
        this.orderId = orderId;
        this.stationId = stationId;
    }

    @Override
    public void onFailure(Request call, IOException e) {
        // dismissDialogs is called on the view, so a released presenter must return before it.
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
        DetailView view = presenter.view;
        if (view == null) {
            return;
        }
        ((BaseMvpActivity) view).dismissDialogs();
        OrderCancleReasonBean bean = AppUtils.fromJson3(json, OrderCancleReasonBean.class);
        int code = bean.getCode();
        List data = bean.getData();
        String msg = bean.getMessage();
        // A code of 200 with null data opens no dialog and shows no toast. Any other code shows a
        // fixed decoded message and ignores the server's msg.
        if (code == 200) {
            if (data != null) {
                EW_OrderDetailsActivity activity = (EW_OrderDetailsActivity) presenter.view;
                Objects.requireNonNull(activity);
                // The activity serves both as the dialog's context and as a further constructor
                // argument, and the decoded string is the dialog's fixed text argument.
                BaseDialog dialog = new SelectDialog<>(activity,
                        data, "", activity,
                        StringDecoder.decode(new byte[]{}, ""),
                        new ReceiveOrderCallback(activity, orderId, stationId));
                CircleOverlay popupInfo = new CircleOverlay();
                boolean typeMatches = dialog instanceof DialogBase;
                // A fresh CircleOverlay is attached as popupInfo before show(), so every dialog
                // gets its own instance.
                dialog.popupInfo = popupInfo;
                dialog.show();
            }

        } else {
            String message = StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull((EW_OrderDetailsActivity) presenter.view);
            ToastUtils.showShort(message);
        }
    }
}
