/*
 * Handles the add button on the goods detail fragment by updating the fragment's shared cart map,
 * which is keyed by SKU code joined with package spec. An item already in the cart goes up by one
 * unless that passes the whole-package stock or the cap of 200, in which case a toast is shown. A
 * new item is built from the goods bean with quantity one, and the decrease icon and count become
 * visible. Every click then posts the whole cart map, with code 1, on the default EventBus.
 */
package app.shop.detail;

import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.common.model.GoodsData2;
import app.shop.helper.AppContext;
import app.location.gps.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

public class CartAddClickListener implements View.OnClickListener {

    public final GoodsDetailFragment2 fragment;

    public CartAddClickListener(GoodsDetailFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The key is the two strings joined, so the same SKU in a different package spec is a
        // separate cart entry.
        if (fragment.cartItems.containsKey(fragment.goodBean.getSkuCode() + fragment.goodBean.getPackageMdu())) {
            NewGoodList2.NewGoodData.NewGoodItems goodsItem = fragment.cartItems.get(fragment.goodBean.getSkuCode() + fragment.goodBean.getPackageMdu());
            int shopQuantity = goodsItem.getShopNum() + 1;
            // Stock is divided by the integer parsed from getBeforeSeparator of the package spec;
            // for example, stock 25 and a parsed 6 allow 25/6 = 4, rounded down. A non-numeric
            // value throws, and so does zero.
            if (shopQuantity > fragment.goodBean.getStockNum() / Integer.valueOf(AppContext.getBeforeSeparator(fragment.goodBean.getPackageMdu()))) {
                shopQuantity--;
                // The count is shown at the unchanged quantity and the stored item is left as it
                // was.
                fragment.countText.setText(shopQuantity + "");
                ToastUtils2.showShort(fragment.getActivity(), StringDecoder.decode(new byte[]{}, ""));
            } else if (shopQuantity > 200) {
                ToastUtils2.showShort(fragment.getActivity(), StringDecoder.decode(new byte[]{}, ""));
            } else {
                goodsItem.setShopNum(shopQuantity);
            }
        } else {
            fragment.decreaseIcon.setVisibility(View.VISIBLE);
            fragment.countText.setVisibility(View.VISIBLE);
            NewGoodList2.NewGoodData.NewGoodItems goodsItem = new NewGoodList2.NewGoodData.NewGoodItems();
            if (!TextUtils.isEmpty(fragment.goodBean.getName())) {
                goodsItem.setName(fragment.goodBean.getName());
            } else {
                goodsItem.setName("");
            }
            goodsItem.setShopNum(1);
            goodsItem.setId(fragment.goodBean.getId());
            goodsItem.setMarketPrice(fragment.goodBean.getMarketPrice());
            goodsItem.setCurrPrice(fragment.goodBean.getCurrPrice());
            goodsItem.setCoinNum(fragment.goodBean.getCoinNum());
            goodsItem.setStockNum(fragment.goodBean.getStockNum());
            goodsItem.setSkuCode(fragment.goodBean.getSkuCode());
            goodsItem.setPackageMdu(fragment.goodBean.getPackageMdu());
            if (fragment.goodBean.getImages() != null && fragment.goodBean.getImages().size() > 0) {
                goodsItem.setImage(fragment.goodBean.getImages().get(0));
            } else {
                goodsItem.setImage("");
            }
            // The new item is stored under the same composite key that the lookup above uses.
            fragment.cartItems.put(fragment.goodBean.getSkuCode() + fragment.goodBean.getPackageMdu(), goodsItem);
        }
        // post the updated cart to subscribers
        GoodsData2 list = new GoodsData2();
        list.code = 1;
        list.goodsMap = fragment.cartItems;
        EventBus.getDefault().post(list);
    }
}
