/*
 * Runs when the secondary dialog button on EWalletMainActivity is pressed and submits a refund
 * request for one refund list entry. It shows a loading dialog and copies six fields of the bean
 * into a parameter map. It wraps that map with CommonUtils.buildRequestParams, adds one more fixed
 * entry, and posts the result to refundApplyUrl. RefundListCallback receives the response.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;

import app.config.values.StringConstants;
import ui.dialog2.ThreeButtonDialog;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import selbevia.obfuscator.StringDecoder;

public final class RefundSubmitFromEWallet implements ThreeButtonDialog.SecondaryCallback {
    public final EWalletMainActivity activity;
    /**
     * The refund entry whose summary, name, account, user, refund and csr ids are submitted.
     */
    public final RefundListInfo.DataBean.ResultBean bean;

    public RefundSubmitFromEWallet(EWalletMainActivity eWalletMainActivity, RefundListInfo.DataBean.ResultBean resultBean) {
        this.activity = eWalletMainActivity;
        this.bean = resultBean;
    }

    @Override
    public final void invoke() {
        EWalletMainActivity activity = this.activity;
        RefundListInfo.DataBean.ResultBean bean = this.bean;
        // The loading dialog appears before the request is built and sent.
        activity.showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getCsrSmy());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getName());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getAccid());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getUserid());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getRefundid());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getCsrid());
        // The inner params map is passed to buildRequestParams, which produces the outer map that
        // is actually posted.
        ParamMap requestParams = CommonUtils.buildRequestParams(5, params,
                StringDecoder.decode(new byte[]{}, ""));
        requestParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // createClient receives both the outer and inner maps before the post is made.
        CommonUtils.createClient(new byte[]{}, "", requestParams, params)
                .post(StringConstants.refundApplyUrl, requestParams, new RefundListCallback(activity));
    }
}
