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
import app.data.params.StringList;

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
        int hasTax = checkBox.isChecked() ? 1 : 0;
        MergeOpenInvoiceApplyActivity activity = this.activity;
        InvoiceableAddOilRecord.DataBean billBook = dataBean;
        if (activity.progressDialog5 == null) {
            activity.progressDialog5 = new ProgressDialog(activity);
            activity.progressDialog5.setCanceledOnTouchOutside(false);
            activity.progressDialog5.setCancelable(false);
            activity.progressDialog5.setMessage(StringDecoder.decode(new byte[]{},""));
        }
        activity.progressDialog5.setOnKeyListener(activity.backKeyListener);
        activity.progressDialog5.show();
        StringList orderNos = new StringList();
        orderNos.add(billBook.getOrderNo());
        ParamMap map = new ParamMap();
        map.put(StringDecoder.decode(new byte[]{},""), StringConstants.getStringSixteen());
        map.put(StringDecoder.decode(new byte[]{},""), StringConstants.getStringOne());
        if (!TextUtils.isEmpty(activity.selectedInvoice.getEmail())) {
            if (activity.selectedInvoice.getEmail().contains(StringDecoder.decode(new byte[]{},""))) {
                map.put(StringDecoder.decode(new byte[]{},""), activity.selectedInvoice.getEmail());
                map.put(StringDecoder.decode(new byte[]{},""), StringConstants.getStringSeven());
                map.put(StringDecoder.decode(new byte[]{},""), 0);
            } else {
                map.put(StringDecoder.decode(new byte[]{},""), "");
                map.put(StringDecoder.decode(new byte[]{},""), activity.selectedInvoice.getEmail());
                map.put(StringDecoder.decode(new byte[]{},""), 1);
            }
        } else {
            map.put(StringDecoder.decode(new byte[]{},""), "");
            map.put(StringDecoder.decode(new byte[]{},""), StringConstants.getStringSeven());
            map.put(StringDecoder.decode(new byte[]{},""), 1);
        }
        map.put(StringDecoder.decode(new byte[]{},""), orderNos);
        map.put(StringDecoder.decode(new byte[]{},""), activity.selectedInvoice.getTaxName());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.selectedInvoice.getTaxTariff()) ? "" : activity.selectedInvoice.getTaxTariff());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.selectedInvoice.getTaxAddr()) ? "" : activity.selectedInvoice.getTaxAddr());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.selectedInvoice.getTaxPhone()) ? "" : activity.selectedInvoice.getTaxPhone());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.selectedInvoice.getTaxBankName()) ? "" : activity.selectedInvoice.getTaxBankName());
        map.put(StringDecoder.decode(new byte[]{},""), TextUtils.isEmpty(activity.selectedInvoice.getTaxBankAccount()) ? "" : activity.selectedInvoice.getTaxBankAccount());

        map.put(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""));
        map.put(StringDecoder.decode(new byte[]{},""), StringDecoder.decode(new byte[]{},""));
        map.put(StringDecoder.decode(new byte[]{},""), "" + activity.selectedInvoice.getDrawType());
        map.put(StringDecoder.decode(new byte[]{},""), "" + activity.selectedInvoice.getInvoiceType());
        map.put(StringDecoder.decode(new byte[]{},""), hasTax);
        StringDecoder.decode(new byte[]{},"");
        StringDecoder.decode(new byte[]{},"");
        map.build();
        ApiClient.getInstance().postWithTimestamp(StringConstants.invoiceApplyPath, map, new MergeOpenInvoiceResultCallback(activity));
        activity.loadingDialog8.dismiss();
    }

}
