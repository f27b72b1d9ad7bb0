/*
 * Empties the cart when the clear dialog is confirmed, then broadcasts the change over EventBus.
 */
package app.ralsara.cart.ui;

import android.content.DialogInterface;

import app.common.model.GoodsData2;
import org.greenrobot.eventbus.EventBus;

public class ClearCartConfirmListener implements DialogInterface.OnClickListener {
    public final ClearCartDialogListener owner;

    public ClearCartConfirmListener(ClearCartDialogListener listener) {

        this.owner = listener;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        GoodsData2 goodsData = new GoodsData2();
        goodsData.code = 1;
        // The map is cleared in place and the same object is posted, so every holder of this
        // reference sees the empty cart.
        owner.panel.goodsMap.clear();
        goodsData.goodsMap = owner.panel.goodsMap;
        EventBus.getDefault().post(goodsData);
    }
}
