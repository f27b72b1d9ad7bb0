/*
 * Binds each bound card entry into a row showing its card number, and draws a radio-style checkbox
 * that marks one row as chosen. The chosen row is kept in selectedPosition. It starts at -1 and is
 * seeded during binding from the first entry flagged as default.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.BandedAddoilCardList;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public class BankCardAdapter extends BaseItemAdapter {
    /**
     * -1 means no row is chosen yet. Other code can assign a position and refresh the list to move
     * the check.
     */
    public int selectedPosition = -1;
    public BankCardAdapter() {
        super(R.layout.item_bank_card, null);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        BandedAddoilCardList.DataBean data = (BandedAddoilCardList.DataBean) item;
        int position = holder.getAdapterPosition();
        holder.setText(R.id.card_num, data.getCardno());
        // A default entry takes the selection only while selectedPosition is still -1. Once it
        // holds a position, later default flags are ignored.
        if(data.getIsdefault() == 1 && selectedPosition == -1){
            selectedPosition = position;
        }
        if(position == selectedPosition){
            holder.setBackgroundRes(R.id.checkbox, R.drawable.btn_radio_checked_enable);
        }else{
            holder.setBackgroundRes(R.id.checkbox, R.drawable.btn_radio_default_enable);
        }
    }
}
