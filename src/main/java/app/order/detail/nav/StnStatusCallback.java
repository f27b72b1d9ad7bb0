/*
 * Handles the station status response for an order and chooses the next step. A failure toasts the
 * exception. On success, the loading indicator is hidden and a StnStatusBean is parsed. With code
 * 200, a dcstatus other than 1 cancels the order at once. When a car number is required but is
 * neither set nor locked, a non-cancelable RadioChoiceDialog lists the activity's car numbers, and
 * DialogResultCallback passes the choice to cancelOrder. Otherwise the order is cancelled unless
 * mode is 1. Any other code toasts the server message or a fallback.
 */
package app.order.detail.nav;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.StnStatusBean;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.io.IOException;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.json.JsonUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;
import app.ralsara.cart.ui.RadioChoiceDialog;

import okhttp3.Request;

import selbevia.obfuscator.StringDecoder;

public class StnStatusCallback extends HttpClient.ResponseCallback {

    public final OrderDetailsPresenter presenter;
    public final String orderNo;
    /**
     * needCarNo, hasCarNo and carNoLocked decide together whether the car-number dialog appears.
     * It appears only when needCarNo is true and the other two are false.
     */
    public final boolean needCarNo;
    public final boolean hasCarNo;
    public final boolean carNoLocked;
    /**
     * A mode of 1 makes the paths that skip the dialog return without cancelling. The mode is also
     * handed to DialogResultCallback.
     */
    public final int mode;

    public StnStatusCallback(OrderDetailsPresenter presenter, String orderNo, boolean needCarNo, boolean hasCarNo, boolean carNoLocked, int mode) {
        this.presenter = presenter;
        this.orderNo = orderNo;
        this.needCarNo = needCarNo;
        this.hasCarNo = hasCarNo;
        this.carNoLocked = carNoLocked;
        this.mode = mode;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        // Unlike onSuccess, a failure does not hide the loading indicator.
        DetailView view = this.presenter.view;
        if (view != null) {
            String message = e.toString();
            Objects.requireNonNull((EW_OrderDetailsActivity) view);
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void onSuccess(String json) {
        DetailView view = this.presenter.view;
        // Loading is hidden before parsing, so when a view is attached, every success outcome ends
        // with it hidden, including a null parse.
        if (view != null) {
            ((BaseMvpActivity) view).hideLoading();
        }
        StnStatusBean stnStatusBean = JsonUtils.fromJson(json, StnStatusBean.class);
        // A null parse ends the method with no toast.
        if (stnStatusBean != null) {
            if (stnStatusBean.getCode() == 200) {
                StnStatusBean.StnStatusItemBean data = stnStatusBean.getData();
                if (data != null) {
                    // Any dcstatus other than 1 cancels the order with an empty string, before the
                    // car-number or mode checks run.
                    if (data.getDcstatus() != 1) {
                        this.presenter.cancelOrder(this.orderNo, "");
                        return;
                    }
                    ConfigHolder configHolder = ConfigHolder.instance;
                    StringDecoder.decode(new byte[]{}, "");
                    configHolder.getClass();
                    if (this.needCarNo) {
                        // Example: needCarNo true, hasCarNo false, carNoLocked true and mode 2
                        // skip the dialog and cancel the order. With mode 1, nothing happens.
                        if (this.hasCarNo || this.carNoLocked) {
                            int selectMode = this.mode;
                            if (selectMode == 1) {
                                return;
                            }
                            this.presenter.cancelOrder(this.orderNo, "");
                            return;
                        }
                        OrderDetailsPresenter orderDetailsPresenter = this.presenter;
                        String currentOrderNo = this.orderNo;
                        int selectMode = this.mode;
                        EW_OrderDetailsActivity activity = (EW_OrderDetailsActivity) orderDetailsPresenter.view;
                        // With no attached activity the dialog cannot be shown, so the method
                        // returns.
                        if (activity == null) {
                            return;
                        }
                        Objects.requireNonNull(activity);
                        // Let the user pick a car number before continuing
                        Bundle bundle = new Bundle();
                        // The activity's carNumList, filled by CarNoListCallback, supplies the
                        // dialog's choices.
                        bundle.putStringArrayList(StringDecoder.decode(new byte[]{}, ""), activity.carNumList);
                        RadioChoiceDialog radioChoiceDialog = new RadioChoiceDialog();
                        radioChoiceDialog.setArguments(bundle);
                        radioChoiceDialog.setCancelable(false);
                        radioChoiceDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode(new byte[]{}, ""));
                        // The callback is attached after show. The dialog later passes the picked
                        // item to cancelOrder through it.
                        radioChoiceDialog.callback = new DialogResultCallback(activity, selectMode, currentOrderNo, radioChoiceDialog);
                        return;
                    } else if (this.mode == 1) {
                        return;
                    } else {
                        this.presenter.cancelOrder(this.orderNo, "");
                        return;
                    }
                }
                // Code 200 with null data returns silently.
                return;
            }
            // Any code other than 200 reaches here and toasts the server message when a view is
            // attached.
            DetailView errorView = this.presenter.view;
            if (errorView == null) {
                return;
            }
            String message = stnStatusBean.getMessage();
            // An empty or null message is replaced by a fixed fallback string.
            if (TextUtils.isEmpty(message)) {
                message = StringDecoder.decode(new byte[]{}, "");
            }
            Objects.requireNonNull((EW_OrderDetailsActivity) errorView);
            ToastUtils.showShort(message);
        }
    }
}
