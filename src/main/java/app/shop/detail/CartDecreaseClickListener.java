/*
 * Handles a tap on the decrease control of GoodsDetailFragment2. It finds the cart entry for the
 * goods held in the static GoodsDetailFragment2.goodBean and lowers its count by one. It then
 * posts a GoodsData2 event with code 1 that carries the fragment's whole cart map over EventBus.
 * When the count reaches zero, the entry is removed, stockLayout and cartIcon are shown, and
 * decreaseIcon and countText are hidden.
 */
package app.shop.detail;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.common.model.GoodsData2;

import org.greenrobot.eventbus.EventBus;

public class CartDecreaseClickListener implements View.OnClickListener {

    public final GoodsDetailFragment2 owner;

    public CartDecreaseClickListener(GoodsDetailFragment2 outer) {
        this.owner = outer;
    }

    @Override
    public void onClick(View v) {
        // The key is the SKU code joined with getPackageMdu, so one SKU in two packages gives two
        // entries; taps on goods not in cartItems do nothing.
        if (owner.cartItems
                .containsKey(GoodsDetailFragment2.goodBean.getSkuCode() + GoodsDetailFragment2.goodBean.getPackageMdu())) {
            NewGoodList2.NewGoodData.NewGoodItems goodItem = owner.cartItems
                    .get(GoodsDetailFragment2.goodBean.getSkuCode() + GoodsDetailFragment2.goodBean.getPackageMdu());
            int val = goodItem.getShopNum() - 1;
            GoodsData2 goodsData = new GoodsData2();
            goodsData.code = 1;
            // Example: a count of 1 gives val 0, so the entry leaves the map instead of being
            // stored as zero.
            if (val == 0) {
                owner.stockLayout.setVisibility(View.VISIBLE);
                owner.cartIcon.setVisibility(View.VISIBLE);
                owner.decreaseIcon.setVisibility(View.GONE);
                owner.countText.setVisibility(View.GONE);
                owner.cartItems
                        .remove(GoodsDetailFragment2.goodBean.getSkuCode() + GoodsDetailFragment2.goodBean.getPackageMdu());
                goodsData.goodsMap = owner.cartItems;
                EventBus.getDefault().post(goodsData);
            } else {
                owner.countText.setText(val + "");
                // The item is changed in place, so the posted map already holds the lowered count.
                goodItem.setShopNum(goodItem.getShopNum() - 1);
                goodsData.goodsMap = owner.cartItems;
                EventBus.getDefault().post(goodsData);
            }
        }
    }
}
