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
        MergeOpenInvoiceApplyActivity activity = owner.activity;
        String errCause = dataBean.getErrCause();
        if (null != activity.presenter && activity.presenter.isShowing()) {
            activity.presenter.dismiss();
        }
        activity.presenter = new ConfirmDialog(activity, 2131820781);
        activity.presenter.title = StringDecoder.decode(new byte[]{},"");
        activity.presenter.message = errCause;
        activity.presenter.setPositive(StringDecoder.decode(new byte[]{},""), new MergeApplyDismissListener(activity));
        MergeDismissListener dismissListener = new MergeDismissListener(activity);
        activity.presenter.negativeText = "";
        activity.presenter.negativeListener = dismissListener;
        activity.presenter.show();
    }

}
