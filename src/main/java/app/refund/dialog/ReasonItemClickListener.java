/*
 * Row-click handler for the refund reason list. It marks the row selected in the adapter and
 * stores that row's name in the dialog as the choice the confirm button reads.
 */
package app.refund.dialog;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;

import app.ui.refund.adapter.RefundReasonAdapter;
import app.base.adapter.BaseItemAdapter;

public final class ReasonItemClickListener implements BaseItemAdapter.ItemClickCallback {
    public final RefundReasonDialog dialog;

    @Override
    public final void onItemClick(BaseItemAdapter baseAdapter, View view, int position) {
        RefundReasonAdapter adapter = dialog.adapter;
        adapter.setSelectedPosition(position);
        // The same position indexes both the adapter and the dialog's reasons list, so both must
        // hold the reasons in the same order.
        RefundReasonBean selectBean = dialog.reasons.get(position);
        dialog.selectedReason = selectBean.getName();
    }


    public ReasonItemClickListener(RefundReasonDialog dialog) {
        this.dialog = dialog;
    }
}
