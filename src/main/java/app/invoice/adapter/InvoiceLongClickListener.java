/*
 * Long-pressing an invoice row opens a bottom-styled, non-cancelable confirmation dialog sized to
 * 80% of the window width. The invoice comes from the hosting activity's own invoices list at the
 * row position, so the adapter's context must be that activity and its list must line up with the
 * adapter's. Confirm goes to InvoiceConfirmListener with the invoice and the dialog; cancel goes
 * to DialogDismissListener.
 */
package app.invoice.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaInvoiceActivity;

import app.ewallet.ui.AppUtils;
import app.common.util.CommonUtils;
import app.solriza.shop.callback.DialogDismissListener;
import app.solriza.shop.callback.InvoiceConfirmListener;
import app.solriza.shop.callback.InvoiceHolder;

import selbevia.obfuscator.StringDecoder;

public class InvoiceLongClickListener implements View.OnLongClickListener {
    public final InvoiceListAdapter adapter;
    public final int position;

    public InvoiceLongClickListener(InvoiceListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        InvoiceHolder invoiceHolder = this.adapter.selectionListener;
        int position = this.position;
        // Throws ClassCastException if the adapter was built with any other context.
        SolriZaInvoiceActivity activity = (SolriZaInvoiceActivity) this.adapter.context;
        MyInvoiceInfo info = activity.invoices.get(position);
        Dialog dialog = new Dialog(activity, R.style.MyDialogStyleBottom);
        // Back presses and outside touches therefore do not close the dialog.
        dialog.setCancelable(false);
        View contentView = View.inflate(activity, R.layout.dialog_common, null);
        ((TextView) contentView.findViewById(R.id.tv_content)).setText(StringDecoder.decode(new byte[]{}, ""));
        contentView.setBackgroundResource(R.drawable.ten_shape_white_bg);
        dialog.setContentView(contentView);
        Button confirmButton = contentView.findViewById(R.id.btn_affirm_no);
        Button cancelButton = contentView.findViewById(R.id.btn_cancle_no);
        // A view holds one click listener, so the next two calls replace these.
        confirmButton.setOnClickListener(activity);
        cancelButton.setOnClickListener(activity);
        confirmButton.setOnClickListener(new InvoiceConfirmListener(activity, info, dialog));
        cancelButton.setOnClickListener(new DialogDismissListener(activity, dialog));
        AppUtils.getWindowHeight(activity);
        int windowWidth = AppUtils.getWindowWidth(activity);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // For example, a 1080-pixel-wide window gives a dialog width of 864.
        attributes.width = (int) ((double) windowWidth * 0.8);
        CommonUtils.showDialogWithParams(dialog, attributes);
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
