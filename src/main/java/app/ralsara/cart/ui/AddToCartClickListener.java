/*
 * Checks the quantity typed into a GoodsSpecDialog and, when the click is allowed, builds a
 * NewGoodItems cart entry and posts it on the default EventBus as a GoodsData2 with code 4. The
 * parts from GoodsSpecDialog.buildSpecParts decide where prices and stock come from. More than two
 * parts means each SKU whose own spec matches the second part supplies its own entry. Otherwise
 * the dialog's goods supply them. After each post, the dialog's listenerCaller, if set, is told to
 * cancel.
 */
package app.ralsara.cart.ui;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.common.model.GoodsData2;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import java.util.LinkedHashMap;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

//用于将商品加入到购物车
public class AddToCartClickListener implements View.OnClickListener {
    /**
     * Dialog whose quantity field, SKU list, goods and listener this click reads; it is fixed at
     * construction.
     */
    public final GoodsSpecDialog owner;

    public AddToCartClickListener(GoodsSpecDialog goodsSpecDialog) {
        this.owner = goodsSpecDialog;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens unless AppUtils.isClickAllowed accepts this view; the whole add path
        // sits inside this check.
        if (AppUtils.isClickAllowed(view)) {
            // 判断购物车数量是否有效
            String quantity = CommonUtils.getTrimmedText(owner.quantityEdit);
            // A quantity that is empty after trimming, or equal to the value from
            // StringDecoder.decode, is rejected with a short toast, and the click ends before
            // anything is posted.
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

            // specArray[0] is read on both branches, so buildSpecParts must return at least one
            // element.
            String[] specArray = GoodsSpecDialog.buildSpecParts(owner);
            // The trimmed text must parse as an int; Integer.valueOf throws NumberFormatException
            // for anything else, such as "2.5".
            int quantityInt = Integer.valueOf(quantity);
            // More than two parts selects the SKU path; one or two parts use the goods-level
            // prices.
            if (specArray.length > 2) {
                if (owner.skuList != null && owner.skuList.size() > 0) {
                    // The loop does not stop at the first match. Each SKU whose own spec equals
                    // specArray[1] gets its own entry, post and notifyCancel call, and a null or
                    // empty skuList posts nothing.
                    for (int i = 0; i < owner.skuList.size(); i++) {
                        NewGoodsBase.NewGoodBean.GoodsSKUDTOList sku = owner.skuList.get(i);
                        if (sku.getOwnSpec().equals(specArray[1])) {
                            NewGoodList2.NewGoodData.NewGoodItems good = new NewGoodList2.NewGoodData.NewGoodItems();
                            good.setShopNum(quantityInt);
                            // TextUtils.isEmpty is also true for null, so a missing name is stored
                            // as an empty string.
                            if (!TextUtils.isEmpty(owner.goods.getName()))
                                good.setName(owner.goods.getName());
                            else
                                good.setName("");
                            good.setId(owner.goods.getId());
                            // Prices, coin amount, stock and SKU code come from the matched SKU,
                            // not from owner.goods.
                            good.setMarketPrice(sku.getMarketPrice());
                            good.setCurrPrice(sku.getCurrPrice());
                            good.setCoinNum(sku.getCoinPrice());
                            good.setStockNum(sku.getGoodsStock());
                            good.setSkuCode(sku.getSkuCode());
                            // The SKU id is stored through setMorePackageNum and also becomes part
                            // of the map key below.
                            good.setMorePackageNum(sku.getId());
                            good.setOwnSpec(specArray[1]);
                            good.setPackageMdu(specArray[0]);
                            good.setUnit(owner.goods.getUnit());
                            // A null or empty SKU image falls back to an empty string; the goods
                            // images are not consulted here.
                            if (sku.getImage() != null && !sku.getImage().equals(""))
                                good.setImage(sku.getImage());
                            else
                                good.setImage("");

                            Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsData = new LinkedHashMap<String, NewGoodList2.NewGoodData.NewGoodItems>();
                            // The key is SKU code + specArray[0] + SKU id joined as text; for
                            // example code "A1", part "box" and id 7 give "A1box7". Each post
                            // carries a fresh map with this single entry.
                            goodsData.put(sku.getSkuCode() + specArray[0] + sku.getId(), good);
                            GoodsData2 data = new GoodsData2();
                            data.code = 4;
                            data.goodsMap = goodsData;
                            // Subscribers receive the event with code 4 and the one-entry map in
                            // goodsMap.
                            EventBus.getDefault().post(data);

                            // Cancel is notified only when a listenerCaller is set; this listener
                            // does not dismiss the dialog itself.
                            if (owner.listenerCaller != null) {
                                owner.listenerCaller.notifyCancel();
                            }
                        }
                    }
                }
            } else {
                // Goods path: prices, stock and SKU code come from owner.goods, and no own spec or
                // SKU id is set on the entry.
                NewGoodList2.NewGoodData.NewGoodItems good = new NewGoodList2.NewGoodData.NewGoodItems();
                good.setShopNum(quantityInt);
                if (!TextUtils.isEmpty(owner.goods.getName()))
                    good.setName(owner.goods.getName());
                else
                    good.setName("");
                good.setId(owner.goods.getId());
                good.setMarketPrice(owner.goods.getMarketPrice());
                good.setCurrPrice(owner.goods.getCurrPrice());
                good.setCoinNum(owner.goods.getCoinNum());
                good.setStockNum(owner.goods.getStockNum());
                good.setSkuCode(owner.goods.getSkuCode());
                good.setPackageMdu(specArray[0]);
                good.setUnit(owner.goods.getUnit());
                // The first goods image is used; a null or empty image list gives an empty string.
                if (owner.goods.getImages() != null && owner.goods.getImages().size() > 0) {
                    good.setImage(owner.goods.getImages().get(0));
                } else {
                    good.setImage("");
                }
                Map<String, NewGoodList2.NewGoodData.NewGoodItems> goodsData = new LinkedHashMap<String, NewGoodList2.NewGoodData.NewGoodItems>();
                // This key has no SKU id, only goods SKU code + specArray[0]; for example "A1" and
                // "box" give "A1box".
                goodsData.put(owner.goods.getSkuCode() + specArray[0], good);
                GoodsData2 data = new GoodsData2();
                data.code = 4;
                data.goodsMap = goodsData;
                EventBus.getDefault().post(data);

                if (owner.listenerCaller != null) {
                    owner.listenerCaller.notifyCancel();
                }
            }
        }
    }
}
