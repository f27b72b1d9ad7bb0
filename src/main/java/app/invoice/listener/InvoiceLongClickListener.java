/*
 * Long-press handler for the invoice list that opens a confirmation dialog for the pressed entry.
 * The dialog uses the dialog_share layout with its text and background set. Its delete button gets
 * an InvoiceDeleteClickListener for the entry and its retry button a CardItemSelectListener, which
 * only closes the dialog. The dialog is then shown at 80% of the window width.
 */
package app.invoice.listener;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.invoice.MyInvoiceActivity;

import app.base.adapter.BaseItemAdapter;
import app.ewallet.ui.AppUtils;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class InvoiceLongClickListener implements BaseItemAdapter.ItemLongClickCallback {

    public final MyInvoiceActivity activity;

    public InvoiceLongClickListener(MyInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseItemAdapter adapter, View view, int position) {

        // position is read from the activity's invoiceList, so that list must match the adapter's
        // current rows.
        MyInvoiceInfo itemInfo = activity.invoiceList.get(position);
        Dialog dialog = new Dialog(activity, R.style.dialog_center_style);
        // Back presses and outside touches do not close the dialog, so closing is left to the
        // button handlers.
        dialog.setCancelable(false);

        View root = View.inflate(activity, R.layout.dialog_share, null);
        ((TextView) root.findViewById(R.id.retryTxt))
                .setText(StringDecoder.decode(new byte[]{}, ""));
        root.setBackgroundResource(2131231058);

        dialog.setContentView(root);

        Button deletePwd = root.findViewById(R.id.deleteEdt);
        Button retryPwd = root.findViewById(R.id.retryEdt);

        deletePwd.setOnClickListener(activity);
        retryPwd.setOnClickListener(activity);

        deletePwd.setOnClickListener(new InvoiceDeleteClickListener(activity, itemInfo, dialog));
        retryPwd.setOnClickListener(new CardItemSelectListener(activity, dialog));

        int screenHeight = AppUtils.getWindowHeight(activity);
        int screenWidth = AppUtils.getWindowWidth(activity);

        Window dialogWindow = dialog.getWindow();

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Example: a window 1080 px wide gives a dialog 864 px wide; the cast drops any fraction.
        layoutParams.width = (int) (screenWidth * 0.8);
        CommonUtils.showDialogWithParams(dialog, layoutParams);

        return false;
    }
}
