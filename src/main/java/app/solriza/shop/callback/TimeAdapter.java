/*
 * Renders the time slots of the chosen pickup date, showing each slot's time text and service
 * info. It marks the row at selectedPosition with different text colours and a visible image.
 * DateSelectListener fills it through setNewData and sets selectedPosition to 0 when the new list
 * has slots.
 */
package app.solriza.shop.callback;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopFillOrderBackBean;

import java.util.List;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public class TimeAdapter extends BaseItemAdapter {
    /**
     * -1 matches no row, so nothing is marked until a slot is selected.
     */
    public int selectedPosition = -1;

    public TimeAdapter(List<ShopFillOrderBackBean.OrderPickUpDateList.TimeList> data) {
        super(2131493205, data);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        ShopFillOrderBackBean.OrderPickUpDateList.TimeList timeItem = (ShopFillOrderBackBean.OrderPickUpDateList.TimeList) item;
        TextView tv_time = (TextView) holder.getView(R.id.tv_time);
        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        ImageView iv_time = (ImageView) holder.getView(R.id.iv_time);
        tv_time.setText(timeItem.getTimeString());
        if(!TextUtils.isEmpty(timeItem.getServiceInfo())){
            tv_state.setText(timeItem.getServiceInfo());
        }
        int position = holder.getLayoutPosition();
        // Both branches set both text colours and the image visibility, so a recycled row never
        // carries over another row's marking.
        if (selectedPosition == position) {
            tv_time.setTextColor(holder.itemView.getContext().getResources().getColor(2131099742));
            tv_state.setTextColor(holder.itemView.getContext().getResources().getColor(2131099742));
            iv_time.setVisibility(View.VISIBLE);
        } else {
            tv_time.setTextColor(holder.itemView.getContext().getResources().getColor(2131099728));
            tv_state.setTextColor(holder.itemView.getContext().getResources().getColor(2131099728));
            // INVISIBLE rather than GONE keeps the image's space, so selected and unselected rows
            // keep the same layout.
            iv_time.setVisibility(View.INVISIBLE);
        }

    }
}
