/*
 * On popup confirmation, it shows the loading state and sends a form request to the refund detail
 * URL. The request carries the stored order number and a default parameter.
 * RefundDetailJsonCallback handles the reply for the same presenter. All inputs come from the
 * activity's RefundDetailState.
 */
package app.refund.detail;

import com.mellavan.mssclient.solmeria.ui.refunddetail.EW_RefundDetailActivity;

import app.config.values.StringConstants;
import app.net.callback2.HttpClient;
import app.json.JsonUtils.ParamMap;
import app.popup.interfaces.OnConfirmListener;
import selbevia.obfuscator.StringDecoder;

public final class RefundApplyListener implements OnConfirmListener {
    public RefundApplyListener(EW_RefundDetailActivity ew_refundDetailActivity) {
        this.activity = ew_refundDetailActivity;
    }

    @Override
    public final void onConfirm() {
        EW_RefundDetailActivity refundActivity = activity;
        RefundDetailPresenter presenter = refundActivity.presenter;
        String userId = refundActivity.refundData.refundDetails.getUserid();
        String orderNo = refundActivity.refundData.orderNo;
        RefundDetailView view = presenter.view;
        // Nothing is sent once the presenter has lost its view, so no loading indicator appears on
        // a screen that is gone.
        if (view != null) {
            ((EW_RefundDetailActivity) view).showLoading();
            ParamMap paramMap = new ParamMap();
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), orderNo);
            paramMap.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getDefaultParam());
            HttpClient.getInstance().requestForm(StringConstants.REFUND_DETAIL_URL, paramMap, new RefundDetailJsonCallback(presenter));
        }

    }


    public final EW_RefundDetailActivity activity;
}
