/*
 * Answers the pay-cancel confirmation dialog. Confirming just closes the activity's active dialog.
 * Cancelling shows loading, posts a cancel request for the stored order with the pay code
 * attached, and then closes the dialog. StationOpCallback on the activity's presenter handles the
 * response.
 */
package app.solmeria.callback;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.ralsara.cart.ui.ConfirmDialog;
import selbevia.obfuscator.StringDecoder;

public class PayCancelCallback implements ConfirmDialog.ConfirmCallback {
    public final SolmeRiaActivity activity;
    public final String orderNo;
    public final String payCode;

    public PayCancelCallback(SolmeRiaActivity activity, String orderNo, String payCode) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.payCode = payCode;
    }

    @Override
    public void onConfirm() {
        activity.activeDialog.dismiss();
    }

    /**
     * The cancel button sends the request, so swapping the two handlers would change which choice
     * cancels the payment.
     */
    @Override
    public void onCancel() {
        activity.showLoadingDialog();
        RalsaRaRequester requester = activity.presenter;
        String orderNo = this.orderNo;
        String payCode = this.payCode;
        ParamMap param = new ParamMap();
        param.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        param.put(StringDecoder.decode(new byte[]{}, ""), orderNo);
        CommonUtils.putDecodedEntry(new byte[]{}, "", param, payCode).post(StringConstants.payCancelUrl, param, new StationOpCallback(requester));
        activity.activeDialog.dismiss();
    }
}
