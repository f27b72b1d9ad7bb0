/*
 * Binds one fuel card row per item, showing its card number and choosing the checkbox image by
 * whether the row's adapter position equals selectedPosition.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.AddoilCardInfoNew;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public class AddoilCardInfoAdapter extends BaseItemAdapter {
    /**
     * Starts at -1, so no row matches until a caller sets it, and a row reflects a new value only
     * once it is bound again.
     */
    public int selectedPosition = -1;

    public AddoilCardInfoAdapter() {
        super(R.layout.list_item_card, null);
    }

    @Override
    public void convert(ViewHolder holder, Object entitiy) {
        AddoilCardInfoNew addoilCardInfo = (AddoilCardInfoNew) entitiy;
        int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_addoil_card_num, addoilCardInfo.getCard_no());
        if (position == selectedPosition) {
            holder.setImageResource(R.id.checkbox, R.drawable.check_box);
        } else {
            holder.setImageResource(R.id.checkbox, R.drawable.check_box_checked);
        }
    }
}
