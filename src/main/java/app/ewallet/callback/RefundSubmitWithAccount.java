/*
 * Submits a refund request for one refund list entry from the account detail screen when its
 * dialog's secondary button is pressed. The steps match the EWalletMainActivity variant: show
 * loading, copy six bean fields, wrap them with buildRequestParams, add one fixed entry, and post
 * to refundApplyUrl. The differences are the activity type and the use of RefundCallback for the
 * response.
 */
package app.ewallet.callback;

import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;

import app.config.values.StringConstants;
import ui.dialog2.ThreeButtonDialog;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import selbevia.obfuscator.StringDecoder;

public final class RefundSubmitWithAccount implements ThreeButtonDialog.SecondaryCallback {
    public final MyEWalletAccountDetailActivity activity;
    /**
     * The refund entry supplying the six submitted fields; each getter is called once while the
     * request is built.
     */
    public final RefundListInfo.DataBean.ResultBean bean;

    public RefundSubmitWithAccount(MyEWalletAccountDetailActivity myEWalletAccountDetailActivity, RefundListInfo.DataBean.ResultBean resultBean) {
        this.activity = myEWalletAccountDetailActivity;
        this.bean = resultBean;
    }

    @Override
    public final void invoke() {
        MyEWalletAccountDetailActivity activity = this.activity;
        RefundListInfo.DataBean.ResultBean bean = this.bean;
        activity.showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getCsrSmy());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getName());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getAccid());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getUserid());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getRefundid());
        params.put(StringDecoder.decode(new byte[]{}, ""), bean.getCsrid());
        // The six-field map becomes the inner part of the posted request through
        // buildRequestParams.
        ParamMap requestParams = CommonUtils.buildRequestParams(5, params,
                StringDecoder.decode(new byte[]{}, ""));
        requestParams.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        // Both maps go to createClient, and the response is delivered to RefundCallback bound to
        // this activity.
        CommonUtils.createClient(new byte[]{}, "", requestParams, params)
                .post(StringConstants.refundApplyUrl, requestParams, new RefundCallback(activity));
    }
}
