/*
 * Secondary-button callback of a three-button dialog that submits a refund request for one refund
 * record. It shows the activity's loading dialog and copies the record's CsrSmy, name, accid,
 * userid, refundid and csrid into a ParamMap. Further entries are added through CommonUtils
 * helpers. The resulting map is posted to refundUrl, with an ArriveRefundCallback bound to the
 * same activity handling the reply.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.bean.RefundListInfo;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.json.JsonUtils.ParamMap;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import ui.dialog2.ThreeButtonDialog;

import selbevia.obfuscator.StringDecoder;

public final class RefundRequestCallback implements ThreeButtonDialog.SecondaryCallback {
    public final ArriveStationAddOilActivity activity;
    public final RefundListInfo.DataBean.ResultBean bean;

    @Override
    public final void invoke() {
        ArriveStationAddOilActivity arriveStationAddOilActivity = activity;
        RefundListInfo.DataBean.ResultBean result = bean;
        // The loading dialog is shown before the request is assembled, and nothing in this method
        // hides it again.
        arriveStationAddOilActivity.showLoadingDialog();
        ParamMap params = new ParamMap();
        params.put(StringDecoder.decode(new byte[]{}, ""),
                result.getCsrSmy());
        params.put(StringDecoder.decode(new byte[]{}, ""), result.getName());
        params.put(StringDecoder.decode(new byte[]{}, ""),
                result.getAccid());
        params.put(StringDecoder.decode(new byte[]{}, ""),
                result.getUserid());
        params.put(StringDecoder.decode(new byte[]{}, ""),
                result.getRefundid());
        params.put(StringDecoder.decode(new byte[]{}, ""),
                result.getCsrid());
        // putInt receives the value 5, the params map and a key, and returns the ParamMap that the
        // later entries go into.
        ParamMap param = CommonUtils.putInt(5, params,
                StringDecoder.decode(new byte[]{}, ""));
        param.put(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""));
        // putDecodedPair receives both param and params, and post is called on the object it
        // returns. The body sent is param.
        CommonUtils.putDecodedPair(new byte[]{},
                        "", param, params).
                post(StringConstants.refundUrl, param,
                        new ArriveRefundCallback(arriveStationAddOilActivity));
    }


    public RefundRequestCallback(ArriveStationAddOilActivity activity,
                                 RefundListInfo.DataBean.ResultBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
}
