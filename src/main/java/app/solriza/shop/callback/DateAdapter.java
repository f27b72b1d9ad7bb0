/*
 * Renders pickup date rows in a list and highlights the row whose layout position equals
 * selectedPosition. DateSelectListener sets that field and calls notifyDataSetChanged, so every
 * row is re-bound with the new highlight.
 */
package app.solriza.shop.callback;

import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopFillOrderBackBean;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public class DateAdapter extends BaseItemAdapter {
    /**
     * Index of the highlighted row; -1 matches no layout position, so no row is highlighted until
     * a date is chosen.
     */
    public int selectedPosition = -1;

    public DateAdapter(List<ShopFillOrderBackBean.OrderPickUpDateList> data) {
        super(2131493204, data);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        ShopFillOrderBackBean.OrderPickUpDateList dateItem = (ShopFillOrderBackBean.OrderPickUpDateList) item;
        TextView tv_date = (TextView) holder.getView(R.id.tv_date);
        tv_date.setText(dateItem.getDateDescribe());
        int position = holder.getLayoutPosition();
        // Every bind sets one of the two backgrounds, so a recycled row never keeps the highlight
        // of the row it showed before.
        if(selectedPosition == position){
            tv_date.setBackgroundColor(holder.itemView.getContext().getResources().getColor(2131100109));
        }else{
            tv_date.setBackgroundColor(holder.itemView.getContext().getResources().getColor(2131099747));
        }
    }
}
