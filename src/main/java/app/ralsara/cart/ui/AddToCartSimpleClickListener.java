/*
 * Checks the dialog's quantity field like the guarded add listener, but without any click-allowed
 * check, then hands the add to GoodsSpecDialog helpers together with owner.cartMap instead of
 * posting an event itself. More than two spec parts send each SKU whose own spec matches the
 * second part to addSkuToCart; otherwise addGoodsToCart receives the whole goods.
 */
package app.ralsara.cart.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.common.util.CommonUtils;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import selbevia.obfuscator.StringDecoder;

//用于将商品加入到购物车
public class AddToCartSimpleClickListener implements View.OnClickListener {
    public final GoodsSpecDialog owner;

    public AddToCartSimpleClickListener(GoodsSpecDialog goodsSpecDialog) {
        this.owner = goodsSpecDialog;
    }

    @Override
    public void onClick(View view) {
        // 判断购物车数量是否有效
        String quantity = CommonUtils.getTrimmedText(owner.quantityEdit);
        // An empty quantity, or one equal to the StringDecoder.decode value, shows a toast and
        // stops before parsing.
        if (TextUtils.isEmpty(quantity)) {
            CommonUtils.showToast(new byte[]{},
                    "", owner.context, Toast.LENGTH_SHORT);
            return;
        } else if (quantity.equals(StringDecoder.decode(new byte[]{},
                ""))) {
            CommonUtils.showToast(new byte[]{},
                    "", owner.context, Toast.LENGTH_SHORT);
            return;
        }
        String[] specArray = GoodsSpecDialog.buildSpecParts(owner);
        int quantityInt = Integer.valueOf(quantity);
        if (specArray.length > 2) {
            if (owner.skuList != null && owner.skuList.size() > 0) {
                // Every matching SKU is passed on, not just the first; a null or empty skuList
                // adds nothing.
                for (int i = 0; i < owner.skuList.size(); i++) {
                    NewGoodsBase.NewGoodBean.GoodsSKUDTOList sku = owner.skuList.get(i);
                    if (sku.getOwnSpec().equals(specArray[1])) {
                        GoodsSpecDialog.addSkuToCart(owner, specArray, quantityInt, sku, owner.cartMap);
                    }
                }
            }
        } else {
            GoodsSpecDialog.addGoodsToCart(owner, specArray, quantityInt, owner.cartMap);
        }
    }
}
