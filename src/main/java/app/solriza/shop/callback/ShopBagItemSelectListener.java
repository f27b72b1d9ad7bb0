/*
 * Applies the shopping-bag choice from a dialog to SolriZaShopFillOrderActivity, then resubmits
 * the order and closes the dialog. The item at selectedBagIndex takes the hasShoppingBagChoice
 * flag. Each chosen item enters goodsMap as one unit keyed by its product id. When no item is
 * chosen, the entry keyed by finishSkuCode is removed and the bag fields are reset.
 */
package app.solriza.shop.callback;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.shop.ShopingBagBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import java.util.Iterator;

public final class ShopBagItemSelectListener implements View.OnClickListener {

    public final SolriZaShopFillOrderActivity activity;

    public ShopBagItemSelectListener(SolriZaShopFillOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SolriZaShopFillOrderActivity orderActivity = activity;
        int selectedIndex = orderActivity.selectedBagIndex;
        // -1 means no item was picked, so every item keeps its current choice flag.
        if (-1 != selectedIndex) {
            orderActivity.shoppingBagItems.get(selectedIndex).setChoice(orderActivity.hasShoppingBagChoice);
        }
        int count = 0;
        for (ShopingBagBean.DataBean item : orderActivity.shoppingBagItems) {
            if (item.isChoice()) {
                orderActivity.tvShoppingBag.setText(orderActivity.getResources().getString(2131755472));
                orderActivity.tvShoppingBag.setTextColor(orderActivity.getResources().getColor(2131099698));
                NewGoodList2.NewGoodData.NewGoodItems goodItems = new NewGoodList2.NewGoodData.NewGoodItems();
                // The map key, shoppingBagId and finishSkuCode all take the product id as a
                // string, while invalidProductId takes the SKU code. With several chosen items,
                // the last one's values remain.
                goodItems.setId(item.getProductid() + "");
                goodItems.setPackageMdu(item.getPackingcoef());
                goodItems.setCurrPrice(item.getCurrPrice().doubleValue());
                goodItems.setSkuCode(item.getSkuCode());
                goodItems.setShopNum(1);
                orderActivity.shoppingBagId = item.getProductid() + "";
                orderActivity.goodsMap.put(item.getProductid() + "", goodItems);
                orderActivity.finishSkuCode = item.getProductid() + "";
                orderActivity.invalidProductId = item.getSkuCode();
            } else {
                count++;
            }
            // Checked inside the loop, so count can equal the size only on the last pass when
            // nothing is chosen; for example, 3 unchosen items reach 3 on the third pass. An empty
            // list never resets anything.
            if (count == orderActivity.shoppingBagItems.size()) {
                if (orderActivity.finishSkuCode != null) {
                    // Removing through the iterator rather than the map keeps the key-set
                    // iteration valid; this drops the entry added by an earlier selection.
                    Iterator<String> iterator = orderActivity.goodsMap.keySet().iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        if (orderActivity.finishSkuCode.equals(key)) {
                            iterator.remove();
                        }
                    }
                }
                orderActivity.invalidProductId = "";
                orderActivity.shoppingBagId = null;
                orderActivity.tvShoppingBag.setText(orderActivity.getString(2131755474));
            }
        }
        // Resubmits and dismisses in every case, so currentDialog must be non-null.
        orderActivity.presenter.submitPlaceOrder(orderActivity.buildShopDataBean(false));
        orderActivity.currentDialog.dismiss();
    }
}
