/*
 * Confirms that the goods of the order shown on the details screen were received. It reads the
 * order and user ids from the activity's order state and asks the presenter's view to show a
 * loading dialog. It then posts a form request to the receive-goods URL, with a
 * ReceiveGoodsCallback bound to the presenter, and closes the dialog afterwards.
 */
package app.order.detail.nav;

import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import app.json.JsonUtils.ParamMap;
import app.config.values.StringConstants;
import app.ralsara.cart.ui.ConfirmDialog2;
import app.common.ui.BaseMvpActivity;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class CancelOrderClickListener implements ConfirmDialog2.ConfirmCallback {
    public final EW_OrderDetailsActivity activity;
    public final ConfirmDialog2 dialog;

    public CancelOrderClickListener(EW_OrderDetailsActivity activity, ConfirmDialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm() {
        String orderId = activity.orderState.orderBean.getOrderid();
        String userId = activity.orderState.orderBean.getUserid();
        OrderDetailsPresenter presenter = activity.presenter;
        DetailView detailView = presenter.view;
        // With no view attached to the presenter, no loading dialog appears and no request is
        // sent, but the dialog is still dismissed below.
        if (detailView != null) {
            // Shows the loading dialog and sends the request with the user and order ids
            ((BaseMvpActivity) detailView).showLoadingDialog();
            ParamMap params = new ParamMap();
            params.put(StringDecoder.decode(new byte[]{}, ""), userId);
            // putDecodedParam gets the same params map and the order id, and the object it returns
            // is the one that issues the form request.
            CommonUtils.putDecodedParam(new byte[]{}, "", params, orderId)
                    .requestForm(StringConstants.receiveGoodsUrl, params, new ReceiveGoodsCallback(presenter));
        }
        dialog.dismiss();
    }
}
