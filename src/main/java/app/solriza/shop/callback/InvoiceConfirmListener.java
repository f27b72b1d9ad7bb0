package app.solriza.shop.callback;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

import app.client.core.config.ApiConfig;
import com.alibaba.fastjson.JSONObject;
import o00000o0.OooO0Oo.OooO00o.OooO00o.o00Oo0;
import app.common.util.CommonUtils;
import selbevia.obfuscator.StringDecoder;

public class InvoiceConfirmListener implements View.OnClickListener {

    public final SolriZaInvoiceActivity activity;
    public final MyInvoiceInfo info;
    public final Dialog dialog;

    public InvoiceConfirmListener(SolriZaInvoiceActivity activity, MyInvoiceInfo info, Dialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.startLoading();
        JSONObject headerMap = new JSONObject();
        headerMap.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getAppId());
        headerMap.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getSource());
        headerMap.put(StringDecoder.decode(new byte[]{}, ""), ApiConfig.getVersion());
        JSONObject pMap = CommonUtils.putInt(0, headerMap, StringDecoder.decode(new byte[]{}, ""));
        pMap.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        o00Oo0.o000oOoO(new byte[]{}, "", pMap, headerMap)
                .post(ApiConfig.invoiceUrl, pMap, new InvoiceRequestCallback(activity, info));
        dialog.dismiss();
    }
}
