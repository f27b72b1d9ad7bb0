/*
 * When the dialog's dismiss callback fires, switches the owning RalsaRaFragment to its second tab:
 * it sets selectedType to 2, saves that value to shared preferences, posts a GoodsData2 event on
 * the default EventBus, then restyles both tab buttons.
 */
package app.ralsara.view;

import com.mellavan.mssclient.R;

import app.shop.helper.DialogFactory;
import app.location.gps.SharedPrefsHelper;
import app.common.model.GoodsData2;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

public class DismissStateListener implements DialogFactory.DismissCallback {

    public final RalsaRaFragment owner;

    public DismissStateListener(RalsaRaFragment owner) {
        this.owner = owner;
    }

    @Override
    public void dismiss() {
        owner.selectedType = 2;
        SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), owner.selectedType);
        // The event carries code 1 and the owner's own goodsMap reference, not a copy.
        GoodsData2 goodsData2 = new GoodsData2();
        goodsData2.code = 1;
        goodsData2.goodsMap = owner.goodsMap;
        EventBus.getDefault().post(goodsData2);

        owner.btnSecondTab.setBackground(owner.context.getResources().getDrawable(R.mipmap.shop_backgound));
        owner.btnFirstTab.setBackground(null);
        owner.btnFirstTab.setTextColor(owner.context.getResources().getColor(R.color.shop_title_text_color2));
        owner.btnSecondTab.setTextColor(owner.context.getResources().getColor(R.color.shop_title_text_color1));
    }
}
