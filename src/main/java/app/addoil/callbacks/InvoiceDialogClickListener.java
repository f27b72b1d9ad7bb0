/*
 * Opens the confirmation dialog for a merged invoice application from a row of
 * MergeOpenInvoiceApplyActivity's record list. It reaches the activity through the adapter's click
 * listener. If the activity has no invoice details yet, it refuses with a toast. Otherwise it
 * fills a dialog with the invoice type, title, tax number and the row's amount. The yes button
 * hands the row and the agreement checkbox to InvoiceApplyClickListener, and the no button goes to
 * DismissDialogClickListener. The dialog is stored on the activity as loadingDialog8 before it is
 * shown.
 */
package app.addoil.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mellavan.mssclient.bean.InvoiceableAddOilRecord;
import com.mellavan.mssclient.noninductiveaddoil.MergeOpenInvoiceApplyActivity;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;

import selbevia.obfuscator.StringDecoder;

public class InvoiceDialogClickListener implements View.OnClickListener {
    public final MergeOpenInvoiceApplyActivity.RecordAdapter holder;
    public final InvoiceableAddOilRecord.DataBean dataBean;

    public InvoiceDialogClickListener(MergeOpenInvoiceApplyActivity.RecordAdapter recordAdapter, InvoiceableAddOilRecord.DataBean dataBean){
        this.holder=recordAdapter;
        this.dataBean=dataBean;
    }
    @Override
    public void onClick(View v) {
        // The adapter's itemClickListener must be a MergeInvoiceActivityHolder; any other type
        // makes this cast throw.
        MergeInvoiceActivityHolder activityHolder = (MergeInvoiceActivityHolder) holder.itemClickListener;
        InvoiceableAddOilRecord.DataBean dataBean = this.dataBean;
        MergeOpenInvoiceApplyActivity activity = activityHolder.activity;

        if (activity.invoiceInfo == null) {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
        } else {
            // 设置弹窗
            int windowWidth;
            activity.loadingDialog8 = new Dialog(activity, 2131821294);
            // Not cancellable, so a back press or an outside tap does not close it; only an
            // explicit dismissal does.
            activity.loadingDialog8.setCancelable(false);

            View view = View.inflate(activity, 2131493155, null);
            view.setBackgroundResource(2131231058);

            TextView orderType = view.findViewById(2131298801);
            TextView orderTitle = view.findViewById(2131298802);
            TextView orderTaxTariff = view.findViewById(2131298798);
            TextView orderTotal = view.findViewById(2131298767);
            TextView exitTip = view.findViewById(2131298971);
            LinearLayout agreeAgreement = view.findViewById(2131297829);
            CheckBox agreeCheckBox = view.findViewById(2131296615);
            exitTip.setOnClickListener(new InvoiceExampleClickListener(activity));
            // Tapping the agreement row goes to InvoiceCheckBoxClickListener together with the
            // checkbox, so the row can act on the box.
            agreeAgreement.setOnClickListener(new InvoiceCheckBoxClickListener(activity, agreeCheckBox));
            LinearLayout tyLayout = view.findViewById(2131297791);
            // A drawType of 0 hides the tax number row and leaves it unfilled; any other value
            // shows it filled with the tax tariff.
            if (activity.invoiceInfo.getDrawType() == 0) {
                orderTitle.setText(StringDecoder.decode(new byte[]{}, ""));
                tyLayout.setVisibility(View.GONE);
            } else {
                orderTitle.setText(StringDecoder.decode(new byte[]{}, ""));
                tyLayout.setVisibility(View.VISIBLE);
                orderTaxTariff.setText(activity.invoiceInfo.getTaxTariff());
            }
            orderType.setText(activity.invoiceInfo.getTaxName());
            // The total is built from the row's invoiced amount, and appendDecodedToView writes
            // the combined text into the total view.
            CommonUtils.appendDecodedToView(new byte[]{}, "", new StringBuilder().append(dataBean.getInvoicedAmt()), orderTotal);

            activity.loadingDialog8.setContentView(view);
            Button bt_dialog_pay_yes = view.findViewById(2131296475);
            Button bt_dialog8_pay_no = view.findViewById(2131296473);
            bt_dialog_pay_yes.setOnClickListener(activity);
            bt_dialog8_pay_no.setOnClickListener(activity);

            bt_dialog_pay_yes.setOnClickListener(new InvoiceApplyClickListener(activity, agreeCheckBox, dataBean));
            bt_dialog8_pay_no.setOnClickListener(new DismissDialogClickListener(activity));
            AppUtils.getWindowHeight(activity);
            windowWidth = AppUtils.getWindowWidth(activity);
            android.view.WindowManager.LayoutParams p = activity.loadingDialog8.getWindow().getAttributes();  //获取对话框当前的参数值
            // Width is 90 percent of the window, truncated to an int: a 1080 px wide window gives
            // a 972 px dialog.
            p.width = (int) (windowWidth * 0.90);
            activity.loadingDialog8.getWindow().setAttributes(p);     //设置生效
            activity.loadingDialog8.show();
        }
    }
}
