/*
 * Binds one banded fuel-card entry into an item_banded_card row. It shows the card holder and the
 * card number, and clears the checkbox.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.BandedAddoilCardInfo;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

public class BandedCardBinder extends BaseItemAdapter {
    public BandedCardBinder() {
        super(R.layout.item_banded_card, null);
    }

    @Override
    public void convert(ViewHolder helper, Object item) {
        BandedAddoilCardInfo bean = (BandedAddoilCardInfo) item;
        helper.setText(R.id.tv_card_name, bean.getCardHolder());
        helper.setText(R.id.tv_card_no, bean.getCardno());
        // The checkbox is cleared on every bind, so a recycled row never keeps the check state of
        // the item it showed before.
        helper.setChecked(R.id.checkbox,false);
    }
}
