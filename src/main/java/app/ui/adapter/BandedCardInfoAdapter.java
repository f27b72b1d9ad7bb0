/*
 * Shows a fuel card's holder name and number and styles its tag by whether oilcardtype equals a
 * decoded constant. Matching cards get a gray tag and a visible divider line; all others get a
 * white tag from resources and no line.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class BandedCardInfoAdapter extends BaseItemAdapter {


    public BandedCardInfoAdapter() {
        super(R.layout.list_item_addoil_card, null);

    }

    @Override
    public void convert(ViewHolder holder, Object entitiy) {
        BandedAddoilCardInfo addoilCardList = (BandedAddoilCardInfo) entitiy;
        holder.setText(R.id.tv_addoil_card_name, addoilCardList.getCardHolder());
        holder.setText(R.id.tv_addoil_card_num, addoilCardList.getCardno());
        // oilcardtype must be non-null because equals is called on it.
        if (addoilCardList.getOilcardtype().equals(StringDecoder.decode(new byte[]{}, ""))) {
            holder.setTextColor(R.id.tv_addoil_card_tag, 0xFF979797);
            holder.setText(R.id.tv_addoil_card_tag, StringDecoder.decode(new byte[]{}, ""));
            holder.setVisible(R.id.line_card, true);
        } else {
            holder.setTextColor(R.id.tv_addoil_card_tag, context.getResources().getColor(R.color.white));
            holder.setText(R.id.tv_addoil_card_tag, StringDecoder.decode(new byte[]{}, ""));
            holder.setVisible(R.id.line_card, false);
        }
        // The send-again view is hidden for every row, whatever the card type.
        holder.setGone(R.id.tv_addoil_card_send_again);
    }
}
