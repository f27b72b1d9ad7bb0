/*
 * Confirm button of a dialog for one invoice. It shows the activity's loading dialog and builds a
 * header map with the app id, source and version from ApiConfig. It then builds request parameters
 * from that map and posts them to ApiConfig.invoiceUrl, with an InvoiceDeleteCallback bound to the
 * activity and the invoice handling the reply.
 */
package app.solriza.shop.callback;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

import app.client.core.config.ApiConfig;
import com.alibaba.fastjson.JSONObject;
import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import selbevia.obfuscator.StringDecoder;

public class InvoiceConfirmListener implements View.OnClickListener {

    public final SolriZaInvoiceActivity activity;
    /**
     * Invoice the dialog was opened for; here it is only passed on to the response callback.
     */
    public final MyInvoiceInfo info;
    public final Dialog dialog;

    public InvoiceConfirmListener(SolriZaInvoiceActivity activity, MyInvoiceInfo info, Dialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.showLoadingDialog();
        ParamMap headerMap = new ParamMap();
        headerMap.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getAppId());
        headerMap.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getSource());
        headerMap.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getVersion());
        ParamMap pMap = CommonUtils.putInt(0, headerMap, StringDecoder.decode(new byte[]{}, ""));
        pMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putParam(new byte[]{}, "", pMap, headerMap)
                .post(ApiConfig.invoiceUrl, pMap, new InvoiceDeleteCallback(activity, info));
        // The dialog is closed right after the request is sent, without waiting for the reply; the
        // loading dialog shown above is not closed here.
        dialog.dismiss();
    }
}
