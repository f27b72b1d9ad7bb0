/*
 * Handles the plus button of GoodsSpecDialog: it raises the quantity field by one while keeping it
 * within stock counted in units of goodSpecNum[0], and turns the plus and minus buttons on or off
 * to match. With more than two spec parts, each SKU whose own spec equals goodSpecNum[1] is
 * checked against its goods stock; otherwise the goods' own stock number is the limit.
 */
package app.ralsara.cart.ui;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import app.common.util.CommonUtils;

public class IncreaseClickListener2 implements View.OnClickListener{

    public final GoodsSpecDialog owner;

    public IncreaseClickListener2(GoodsSpecDialog owner) {

        this.owner=owner;
    }

    @Override
    public void onClick(View v) {

        // The text is parsed without an empty check, so the field must hold a number when plus is
        // tapped.
        int quantity =  Integer.valueOf(owner.quantityEdit.getText().toString().trim());
        String[] goodSpecNum = GoodsSpecDialog.buildSpecParts(owner);
        if(goodSpecNum.length>2) {
            if(owner.skuList!=null&&owner.skuList.size()>0) {
                for(int i=0;i<owner.skuList.size();i++){
                    NewGoodsBase.NewGoodBean.GoodsSKUDTOList sku = owner.skuList.get(i);
                    if(sku.getOwnSpec().equals(goodSpecNum[1])) {
                        if(quantity>0) {
                            // Already above the limit: the listener only warns and disables plus,
                            // and the field keeps its value.
                            if(quantity> CommonUtils.parseAndDivide(goodSpecNum[0],sku.getGoodsStock())) {
                                CommonUtils.showToast(new byte[]{}, "", owner.context, 0);
                                owner.plusButton.setEnabled(false);
                            } else {
                                quantity++;
                                // The limit is checked again after the increment; on crossing it
                                // the field gets stock divided by goodSpecNum[0] instead, e.g.
                                // stock 10 and goodSpecNum[0] 3 give 10/3 = 3 by integer division.
                                if(quantity > CommonUtils.parseAndDivide(goodSpecNum[0],sku.getGoodsStock())) {
                                    owner.quantityEdit.setText(sku.getGoodsStock() / Integer.valueOf(goodSpecNum[0])+ "");
                                    owner.plusButton.setEnabled(false);
                                    owner.minusButton.setEnabled(true);
                                    CommonUtils.showToast(new byte[]{}, "", owner.context, 0);
                                } else {
                                    owner.quantityEdit.setText(quantity + "");
                                    owner.minusButton.setEnabled(true);
                                }
                            }
                        } else {
                            // A zero or negative quantity is not incremented; only a toast is
                            // shown.
                            CommonUtils.showToast(new byte[]{}, "", owner.context, 0);
                        }
                    }
                }
            }
        } else {
            if(quantity>0) {
                // Unlike the SKU route, a value already above the limit is clamped down to stock /
                // goodSpecNum[0].
                if(quantity>CommonUtils.parseAndDivide(goodSpecNum[0],owner.goods.getStockNum())) {
                    CommonUtils.showToast(new byte[]{}, "", owner.context, 0);
                    owner.quantityEdit.setText(owner.goods.getStockNum()/Integer.valueOf(goodSpecNum[0])+ "");
                    owner.plusButton.setEnabled(false);
                    owner.minusButton.setEnabled(true);
                } else if((quantity+1) > CommonUtils.parseAndDivide(goodSpecNum[0],owner.goods.getStockNum())) {
                    owner.quantityEdit.setText(owner.goods.getStockNum()/Integer.valueOf(goodSpecNum[0])+ "");
                    owner.plusButton.setEnabled(false);
                    owner.minusButton.setEnabled(true);
                    CommonUtils.showToast(new byte[]{}, "", owner.context, 0);
                } else {
                    owner.quantityEdit.setText((quantity+1) + "");
                    owner.minusButton.setEnabled(true);
                }
            } else {
                CommonUtils.showToast(new byte[]{}, "", owner.context, 0);
            }
        }
    }
}
