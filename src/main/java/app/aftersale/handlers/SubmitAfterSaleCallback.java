/*
 * Builds an ApplyAfterSaleRequestBodyBean from the bill number of the order at the stored position
 * and the reason chosen in RefundReasonDialog, shows the presenter's loading view, and posts the
 * body to ApiUrls.APPLY_AFTER_SALE. The response is typed by HttpResponseTypeToken and handled by
 * StringToastCallback, both bound to the fragment's presenter.
 */
package app.aftersale.handlers;

import com.mellavan.mssclient.solmeria.bean.body.ApplyAfterSaleRequestBodyBean;

import app.config.values.StringConstants;
import app.ewallet.ui.AppUtils;
import app.api.ApiUrls;
import app.net.callback2.HttpClient;
import app.ralsara.callback.HttpResponseTypeToken;
import app.ralsara.callback.StationPresenter;
import app.ralsara.callback.StringToastCallback;
import app.refund.dialog.RefundReasonDialog;
import selbevia.obfuscator.StringDecoder;

/*
 * Submits an after-sale request for the order at the given position
 * with the selected return reason.
 */
public final class SubmitAfterSaleCallback implements RefundReasonDialog.ReasonSelectListener {

    public final OrderListFragment owner;
    /**
     * Index into owner.orders, read only when a reason is selected, so the list must still have an
     * entry at this index at that time.
     */
    public final int position;

    public SubmitAfterSaleCallback(OrderListFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onReasonSelected(String reason) {
        OrderListFragment fragment = owner;
        int index = position;
        String billno = fragment.orders.get(index).getBillno();
        ApplyAfterSaleRequestBodyBean bodyBean = new ApplyAfterSaleRequestBodyBean();
        bodyBean.setBillno(billno);
        bodyBean.setType(StringDecoder.decode(new byte[]{}, ""));
        bodyBean.setUserid(StringConstants.getStringSixteen());
        bodyBean.setReturncause(reason);
        if (AppUtils.isNotEmpty("")) {
            bodyBean.setRemark("");
        }
        bodyBean.setReturntype(StringDecoder.decode(new byte[]{}, ""));
        // Pickup address and return pictures are always sent as empty strings.
        bodyBean.setPickupaddress("");
        bodyBean.setReturnPics("");
        StationPresenter presenter = fragment.presenter;
        // Loading is shown before the post starts, and the same view is handed to the post call.
        presenter.view.showLoading();
        HttpClient.getInstance()
                .post(ApiUrls.APPLY_AFTER_SALE, bodyBean,
                        new HttpResponseTypeToken(presenter).getType(),
                        new StringToastCallback(presenter), presenter.view);
    }
}
