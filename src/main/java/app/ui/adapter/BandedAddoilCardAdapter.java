/*
 * Fills a bound fuel card row from a BandedAddoilCardList.DataBean: card number, opening date,
 * province name, balance and a composed card description. The description starts from
 * StringConstants.getStringSeventeen plus a decoded fragment. It may gain a customer-type fragment
 * and always gains a sub-card fragment before it is shown. A default card also shows the
 * chosen-card prompt.
 */
package app.ui.adapter;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.BandedAddoilCardList;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;
import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import selbevia.obfuscator.StringDecoder;

public class BandedAddoilCardAdapter extends BaseItemAdapter {

    public BandedAddoilCardAdapter() {
        super(R.layout.list_item_banded_card, null);
    }

    @Override
    public void convert(ViewHolder holder, Object entitiy) {
        BandedAddoilCardList.DataBean info = (BandedAddoilCardList.DataBean) entitiy;
        holder.setText(R.id.tv_addoil_card_num, info.getCardno());
        // Only the text before the first space is shown, so a value of "a b" displays "a". A value
        // without a space is shown whole, and a null date throws.
        holder.setText(R.id.openingdate, info.getOpenDate().split(" ")[0]);
        holder.setText(R.id.bound_mobile, info.getProvincename());
        holder.setText(R.id.nowbalance, info.getImprestAcct());
        StringBuilder infoType = new StringBuilder().append(StringConstants.getStringSeventeen());
        String cardType = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", infoType);

        // equals is called on custType, so it must be non-null. A value that matches neither
        // decoded constant leaves cardType unchanged.
        if (info.getCustType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            StringBuilder typeBuilder = CommonUtils.builderOf(cardType);
            cardType = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", typeBuilder);
        } else if (info.getCustType().equals(StringDecoder.decode(new byte[]{}, ""))) {
            StringBuilder typeBuilder = CommonUtils.builderOf(cardType);
            cardType = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", typeBuilder);
        }

        String cardInfo;
        // The final else assigns cardInfo for any subcardFlag value, but the flag must be non-null
        // because equals is called on it.
        if (info.getSubcardFlag().equals(StringDecoder.decode(new byte[]{}, ""))) {
            StringBuilder subcardBuilder = CommonUtils.builderOf(cardType);
            cardInfo = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", subcardBuilder);
        } else if (info.getSubcardFlag().equals(StringDecoder.decode(new byte[]{}, ""))) {
            StringBuilder subcardBuilder = CommonUtils.builderOf(cardType);
            cardInfo = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", subcardBuilder);
        } else {
            StringBuilder subcardBuilder = CommonUtils.builderOf(cardType);
            cardInfo = CommonUtils.appendDecodedAndBuild(new byte[]{}, "", subcardBuilder);
        }
        holder.setText(R.id.addoil_cardinfo, cardInfo);

        // Both branches set the prompt's visibility, so a recycled row never keeps another card's
        // default marker.
        if (info.getIsdefault() == 1) {
            holder.setVisible(R.id.choiced_addoil_card_prompt, true);
        } else {
            holder.setVisible(R.id.choiced_addoil_card_prompt, false);
        }
    }
}
