/*
 * Click handler that deletes one saved invoice from MyInvoiceActivity. It shows a loading dialog,
 * posts a delete request built from the invoice's custinvId, and closes the dialog it belongs to.
 * DeleteInvoiceCallback receives the activity and the same MyInvoiceInfo to handle the reply.
 */
package app.invoice.listener;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import app.config.values.StringConstants;
import app.store.AppStore;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class InvoiceDeleteClickListener implements View.OnClickListener {
    public final MyInvoiceActivity activity;
    public final MyInvoiceInfo info;
    public final Dialog dialog;

    public InvoiceDeleteClickListener(MyInvoiceActivity activity, MyInvoiceInfo info, Dialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.showLoadingDialog();
        AppStore params = new AppStore();
        params.put(StringDecoder.decode(new byte[]{}, ""), this.info.getCustinvId());
        params.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
        // params is handed to putDecodedPair together with requestBody, and only requestBody is
        // passed on to postWithTimestamp.
        AppStore requestBody = new AppStore();
        requestBody.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        CommonUtils.putDecodedPair(new byte[]{}, "", requestBody, params)
                .postWithTimestamp(StringConstants.DELETE_INVOICE_PATH, requestBody, new DeleteInvoiceCallback(this.activity, this.info));
        // The dialog closes as soon as postWithTimestamp returns, without waiting for the reply.
        dialog.dismiss();
    }
}
