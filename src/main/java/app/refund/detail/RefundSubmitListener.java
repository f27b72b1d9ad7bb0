/*
 * On popup confirmation, builds a RefundBody from the order number and user id held in the
 * activity's RefundDetailState and sends it as JSON to the refund URL. The reply is parsed with
 * RefundStringType and handled by RefundStringCallback for the activity's presenter.
 */
package app.refund.detail;

import com.mellavan.mssclient.solmeria.bean.body.RefundBody;
import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import app.api.ApiUrls;
import app.net.callback2.HttpClient;
import app.popup.interfaces.OnConfirmListener;

public final class RefundSubmitListener implements OnConfirmListener {
    public RefundSubmitListener(EW_RefundDetailActivity ew_refundDetailActivity) {
        this.activity = ew_refundDetailActivity;
    }

    @Override
    public final void onConfirm() {
        EW_RefundDetailActivity refundActivity = activity;
        RefundDetailPresenter list_presenter = refundActivity.presenter;
        RefundDetailState refundDetailState = refundActivity.refundData;
        String orderNo = refundDetailState.orderNo;
        String refundDetailsBean = refundDetailState.refundDetails.getUserid();

        // refundDetails must already be loaded, because the user id is read from it without a
        // fallback.
        RefundBody body = new RefundBody(orderNo, refundDetailsBean);

        HttpClient.getInstance().requestJson(ApiUrls.REFUND_URL, body, new RefundStringType(list_presenter).getType(), new RefundStringCallback(list_presenter));
    }

    public final EW_RefundDetailActivity activity;
}
