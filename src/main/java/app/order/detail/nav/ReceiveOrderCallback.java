/*
 * Listener for the cancel-reason SelectDialog. When an item is picked, it takes the presenter from
 * the activity and posts the order id, remark and chosen value to the cancel-reason URL.
 * ResponseStringType gives the reply type, and FinishOnSuccessCallback closes the screen on
 * success.
 */
package app.order.detail.nav;

import com.mellavan.mssclient.solmeria.bean.body.OrderDetailsBody;
import com.mellavan.mssclient.solmeria.ui.order.details.EW_OrderDetailsActivity;

import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.ralsara.cart.ui.SelectDialog;
import app.net.callback2.HttpClient;
import app.config.values.StringConstants;

public class ReceiveOrderCallback implements SelectDialog.OnSelectListener {
    public final EW_OrderDetailsActivity activity;
    public final String orderId;
    public final String remark;

    public ReceiveOrderCallback(EW_OrderDetailsActivity activity, String orderId, String remark) {
        this.activity = activity;
        this.orderId = orderId;
        this.remark = remark;
    }

    /**
     * Only value is sent; the index argument is ignored.
     */
    @Override
    public void onSelected(String index, String value) {
        // BaseMvpActivity exposes the presenter field. It must be an OrderDetailsPresenter, or the
        // cast throws, and it must be non-null, or requireNonNull throws.
        BaseMvpActivity baseActivity = activity;
        OrderDetailsPresenter presenter = (OrderDetailsPresenter) baseActivity.presenter;
        Objects.requireNonNull(presenter);
        HttpClient.getInstance()
                .request(StringConstants.cancelReasonUrl, new OrderDetailsBody(orderId, remark, value),
                        new ResponseStringType(presenter).getType(), new FinishOnSuccessCallback(presenter));
    }
}
