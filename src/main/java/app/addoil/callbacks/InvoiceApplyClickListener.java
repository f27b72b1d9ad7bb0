/*
 * Submits an invoice apply request for a single invoiceable refuelling record. On click it shows
 * the screen's shared blocking progress dialog, then builds a parameter map from the screen's
 * invoiceInfo, the record's order number and the tax checkbox. The map is posted with a timestamp
 * to the invoice apply path, and MergeOpenInvoiceResultCallback receives the reply. The progress
 * dialog is created on the first click and reused on later ones.
 */
package app.addoil.callbacks;

import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.json.JsonUtils.ParamMap;
import app.json.JsonUtils.JsonArrayBuilder;

import selbevia.obfuscator.StringDecoder;

/**
 * 提交合并开票申请
 */
public class InvoiceApplyClickListener implements View.OnClickListener {

    public final MergeOpenInvoiceApplyActivity activity;
    public final CheckBox checkBox;
    public final InvoiceableAddOilRecord.DataBean dataBean;

    public InvoiceApplyClickListener(MergeOpenInvoiceApplyActivity activity, CheckBox checkBox, InvoiceableAddOilRecord.DataBean dataBean) {
        this.activity = activity;
        this.checkBox = checkBox;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        // The checkbox is read at click time and sent as 1 when checked, 0 otherwise.
        int hasTax = checkBox.isChecked() ? 1 : 0;
        MergeOpenInvoiceApplyActivity activity = this.activity;
        InvoiceableAddOilRecord.DataBean billBook = dataBean;
        // The dialog cannot be cancelled by touch or by the usual cancel path, so it stays up
        // until code dismisses it; the screen's back key listener is attached again on each show.
        if (activity.progressDialog5 == null) {
            activity.progressDialog5 = new ProgressDialog(activity);
            activity.progressDialog5.setCanceledOnTouchOutside(false);
            activity.progressDialog5.setCancelable(false);
            activity.progressDialog5.setMessage(StringDecoder.decode(new byte[]{},""));
        }
        activity.progressDialog5.setOnKeyListener(activity.backKeyListener);
        activity.progressDialog5.show();
        // Order numbers go into a JSON array even though this click sends only one record's
        // number.
        JsonArrayBuilder orderNos = new JsonArrayBuilder();
        orderNos.add(billBook.getOrderNo());
        ParamMap map = new ParamMap();
        map.put(StringDecoder.decode(new byte[]{},""), StringConstants.getStringSixteen());
        map.put(StringDecoder.decode(new byte[]{},""), StringConstants.getStringOne());
        // Each branch puts three values in the same order. A non-empty email that contains the
        // tested text is sent first with flag 0. A non-empty email without it is sent second,
        // after a blank, with flag 1. An empty or null email gives a blank first value and flag 1.
        if (!TextUtils.isEmpty(activity.invoiceInfo.getEmail())) {
            if (activity.invoiceInfo.getEmail().contains(StringDecoder.decode(new byte[]{},""))) {
                map.put(StringDecoder.decode(new byte[]{},""), activity.invoiceInfo.getEmail());
                map.put(StringDecoder.decode(new byte[]{},""), StringConstants.getStringSeven());
                map.put(StringDecoder.decode(new byte[]{},""), 0);
            } else {
                map.put(StringDecoder.decode(new byte[]{},""), "");
                map.put(StringDecoder.decode(new byte[]{},""), activity.invoiceInfo.getEmail());
                map.put(StringDecoder.decode(new byte[]{},""), 1);
            }
        } else {
            map.put(StringDecoder.decode(new byte[]{},""), "");
            map.put(StringDecoder.decode(new byte[]{},""), StringConstants.getStringSeven());
            map.put(StringDecoder.decode(new byte[]{},""), 1);
        }
        map.put(StringDecoder.decode(new byte[]{},""), orderNos);
        map.put(StringDecoder.decode(new byte[]{},""), activity.invoiceInfo.getTaxName());
        // Optional tax fields that are null or empty are sent as empty strings, so each of these
        // keys is always present in the request.
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.invoiceInfo.getTaxTariff()) ? "" : activity.invoiceInfo.getTaxTariff());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.invoiceInfo.getTaxAddr()) ? "" : activity.invoiceInfo.getTaxAddr());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.invoiceInfo.getTaxPhone()) ? "" : activity.invoiceInfo.getTaxPhone());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.invoiceInfo.getTaxBankName()) ? "" : activity.invoiceInfo.getTaxBankName());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.invoiceInfo.getTaxBankAccount()) ? "" : activity.invoiceInfo.getTaxBankAccount());

        map.put(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""));
        map.put(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""));
        // Draw type and invoice type are turned into strings by concatenation before being put.
        map.put(StringDecoder.decode(new byte[]{},""), "" + activity.invoiceInfo.getDrawType());
        map.put(StringDecoder.decode(new byte[]{},""), "" + activity.invoiceInfo.getInvoiceType());
        map.put(StringDecoder.decode(new byte[]{},""), hasTax);
        StringDecoder.decode(new byte[]{},"");
        StringDecoder.decode(new byte[]{},"");
        map.build();
        // The reply is handled by MergeOpenInvoiceResultCallback, which is given the screen.
        ApiClient.getInstance().postWithTimestamp(StringConstants.invoiceApplyPath, map, new MergeOpenInvoiceResultCallback(activity));
        // loadingDialog8 is closed as soon as the request is handed to the client, without waiting
        // for the reply.
        activity.loadingDialog8.dismiss();
    }

}
