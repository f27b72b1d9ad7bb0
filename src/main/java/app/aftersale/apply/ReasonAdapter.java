/*
 * Selectable list adapter that renders reason rows. Each row shows a name taken from whichever of
 * three bean types the item is, and its icon is marked selected only on the row whose position
 * equals selectedPosition.
 */
package app.aftersale.apply;

import android.widget.ImageView;

import app.base.adapter.ViewHolder;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.order.ApplySaleBean;
import com.mellavan.mssclient.solmeria.bean.refund.CancelReasonBean;
import com.mellavan.mssclient.solmeria.orderlist.bean.OrderCancleReasonBean;

import app.order.list.adapter.SelectableAdapter;

public class ReasonAdapter<T> extends SelectableAdapter<T, ViewHolder> {

    public ReasonAdapter() {
        super(2131493197);
    }

    @Override
    public void convert(ViewHolder helper, T item) {
        // Items of any other type leave item_type_tv unchanged.
        if (item instanceof ApplySaleBean) {
            helper.setText(R.id.item_type_tv, ((ApplySaleBean) item).getName());
        } else if (item instanceof CancelReasonBean) {
            helper.setText(R.id.item_type_tv, ((CancelReasonBean) item).getFieldDisplay());
        } else if (item instanceof OrderCancleReasonBean.DataBean) {
            helper.setText(R.id.item_type_tv, ((OrderCancleReasonBean.DataBean) item).getName());
        }

        helper.addOnClickListener(R.id.type_cl);

        ImageView typeImg = helper.getView(R.id.type_img);
        int adapterPosition = helper.getAdapterPosition();
        if (selectedPosition == adapterPosition) {
            typeImg.setSelected(true);
        } else {
            typeImg.setSelected(false);
        }
    }
}
