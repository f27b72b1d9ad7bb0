/*
 * Shows an invoiceable record's error cause in a confirm dialog when tapped. It reaches the apply
 * screen through the adapter's item click listener and replaces any confirm dialog already
 * showing. Both the positive and the secondary callbacks are bound to dismiss listeners for that
 * screen.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

import ui.dialog2.ConfirmDialog;

import selbevia.obfuscator.StringDecoder;

public class ErrorDialogClickListener implements View.OnClickListener {

    public final MergeOpenInvoiceApplyActivity.RecordAdapter owner;
    public final InvoiceableAddOilRecord.DataBean dataBean;

    public ErrorDialogClickListener(MergeOpenInvoiceApplyActivity.RecordAdapter owner, InvoiceableAddOilRecord.DataBean dataBean) {
        this.owner = owner;
        this.dataBean = dataBean;
    }

    @Override
    public void onClick(View v) {
        // The cast assumes the adapter's listener is a MergeInvoiceActivityHolder; any other
        // listener type throws ClassCastException here.
        MergeOpenInvoiceApplyActivity activity = ((MergeInvoiceActivityHolder) owner.itemClickListener).activity;
        String errCause = dataBean.getErrCause();
        // A showing dialog is closed before the field is reassigned, because otherwise the old
        // window would stay on screen with no reference left to close it.
        if (null != activity.confirmDialog && activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
        }
        activity.confirmDialog = new ConfirmDialog(activity, 2131820781);
        activity.confirmDialog.title = StringDecoder.decode(new byte[]{},"");
        activity.confirmDialog.message = errCause;
        activity.confirmDialog.setPositive(StringDecoder.decode(new byte[]{},""), new MergeApplyDismissListener(activity));
        MergeDismissListener dismissListener = new MergeDismissListener(activity);
        activity.confirmDialog.negativeText = "";
        activity.confirmDialog.secondaryCallback = dismissListener;
        activity.confirmDialog.show();
    }

}
