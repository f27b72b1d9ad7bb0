/*
 * Binds trade record entries into rows with the amount after a decoded prefix, the volume and the
 * time. It also draws a radio checkbox that is checked only on the row whose adapter position
 * equals selectedPosition.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.RealtimeTradeRecordQuickPay;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class TradeRecordAdapter extends BaseItemAdapter {

    /**
     * This starts at 0, so the first row is checked until other code changes the value and
     * refreshes the list. There is no -1 "nothing chosen" state here.
     */
    public int selectedPosition = 0;
    public TradeRecordAdapter() {
        super(R.layout.item_trade_record, null);
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        RealtimeTradeRecordQuickPay.DataBean data = (RealtimeTradeRecordQuickPay.DataBean) item;
        holder.setText(R.id.trade_money,StringDecoder.decode(new byte[]{}, "") + data.getTranAmt());
        // Concatenating with an empty string turns the volume into text, whatever type getVol
        // returns.
        holder.setText(R.id.trade_litre,data.getVol()+"");
        holder.setText(R.id.trade_time,data.getTranTime());
        if(holder.getAdapterPosition() == selectedPosition){
            holder.setBackgroundRes(R.id.checkbox, R.drawable.btn_radio_checked_enable);
        }else{
            holder.setBackgroundRes(R.id.checkbox, R.drawable.btn_radio_default_enable);
        }
    }
}
