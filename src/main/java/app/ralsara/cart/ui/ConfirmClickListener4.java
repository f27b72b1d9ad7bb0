/*
 * Handles the confirm tap in GoodsSpecDialog: it reads the trimmed quantity field and shows a
 * toast instead of going on when the field is empty or equals the string from StringDecoder.
 * Otherwise it adds to the cart, and the parts from buildSpecParts pick the route: more than two
 * parts go through addSkuToCart for each matching SKU, fewer go through addGoodsToCart.
 */
package app.ralsara.cart.ui;

import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public class ConfirmClickListener4 implements View.OnClickListener{

    public  final GoodsSpecDialog owner;

    public ConfirmClickListener4(GoodsSpecDialog owner) {

        this.owner=owner;
    }
    @Override
    public void onClick(View v) {

        String quantity = CommonUtils.getTrimmedText(owner.quantityEdit);
        if (TextUtils.isEmpty(quantity)) {
            CommonUtils.showToast(new byte[]{}, "", owner.context, 0);
        } else {
            if (quantity.equals(StringDecoder.decode(new byte[]{}, ""))) {
                CommonUtils.showToast(new byte[]{}, "", owner.context, 0);
            } else {
                String[] goodSpecNum = GoodsSpecDialog.buildSpecParts(owner);

                // The text is parsed only after both checks, so empty text never reaches
                // Integer.valueOf.
                int quantityNum = Integer.valueOf(quantity);
                if(goodSpecNum.length>2) {
                    if(owner.skuList!=null&&owner.skuList.size()>0) {
                        for(int i=0;i<owner.skuList.size();i++){
                            NewGoodsBase.NewGoodBean.GoodsSKUDTOList sku = owner.skuList.get(i);
                            // Every SKU whose own spec equals goodSpecNum[1] gets its own
                            // addSkuToCart call, and no match means nothing is added.
                            if(sku.getOwnSpec().equals(goodSpecNum[1])) {
                                GoodsSpecDialog.addSkuToCart(owner, goodSpecNum, quantityNum, sku, owner.selectedSku);
                            }
                        }
                    }
                } else {

                    GoodsSpecDialog.addGoodsToCart(owner, goodSpecNum, quantityNum, owner.selectedSku);
                }
            }
        }
    }
}
