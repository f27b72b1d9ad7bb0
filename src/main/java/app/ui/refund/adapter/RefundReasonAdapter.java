/*
 * Lists refund reasons in item_refund_reason, one RefundReasonBean name per row. The row whose
 * position equals SelectableAdapter's selectedPosition gets its check icon marked selected.
 */
package app.ui.refund.adapter;

import android.widget.ImageView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.refund.RefundReasonBean;

import app.order.list.adapter.SelectableAdapter;
import app.base.adapter.ViewHolder;

public class RefundReasonAdapter extends SelectableAdapter {
    public RefundReasonAdapter() {
        super(R.layout.item_refund_reason);
    }

    @Override
    public void convert(ViewHolder holder, Object data) {
        RefundReasonBean dataBean = (RefundReasonBean) data;
        holder.setText(R.id.tv_reruntReason, dataBean.getName());
        // The holder's current adapter position is compared with selectedPosition.
        int position = holder.getAdapterPosition();
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        // Both branches set the state, so a recycled row never keeps a check from an earlier
        // position.
        if (selectedPosition == position) {
            ivCheck.setSelected(true);
        } else {
            ivCheck.setSelected(false);
        }
    }
}
