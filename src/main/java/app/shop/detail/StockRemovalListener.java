/*
 * Handles the dismissal of a stock dialog on the product details activity. For dismissType 1 it
 * removes from the activity's cart map every key containing a listed SKU code. It then posts the
 * map as a GoodsData2 event with code 1, so subscribers such as the detail fragment refresh. If
 * items remain, it opens the order-filling screen with them; otherwise it updates the badge. Other
 * types do nothing.
 */
package app.shop.detail;

import android.content.Intent;

import com.mellavan.mssclient.solmeria.bean.MapSerializable;
import com.mellavan.mssclient.solmeria.bean.StationNotShopBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;
import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import java.util.Iterator;
import java.util.List;

import app.common.model.GoodsData2;
import app.shop.helper.DialogFactory;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

public class StockRemovalListener implements DialogFactory.DismissCallback {
    public final NewDaoProductDetailsActivity activity;
    public final int dismissType;
    public final List stockList;

    public StockRemovalListener(NewDaoProductDetailsActivity activity, int dismissType, List stockList) {
        this.activity = activity;
        this.dismissType = dismissType;
        this.stockList = stockList;
    }

    @Override
    public void dismiss() {
        if (dismissType == 1) {
            // 从购物车中移除列表中 skuCode 对应的商品
            for (int i = 0; i < stockList.size(); i++) {
                // stockList is raw, so each element must be a ProductStockList or the cast throws
                // ClassCastException. A key matches when the SKU code appears anywhere in it, e.g.
                // skuCode followed by a package string.
                String skuCode = ((StationNotShopBean.NotShopBean.ProductStockList) stockList.get(i)).getSkuCode();
                Iterator<String> iterator = activity.cartItems.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (key.contains(skuCode)) {
                        // Removing through the iterator also removes from the map and avoids
                        // ConcurrentModificationException while walking keySet.
                        iterator.remove(); // 安全删除
                    }
                }
            }

            // 发送购物车更新事件
            GoodsData2 goodsData = new GoodsData2();
            goodsData.code = 1;
            goodsData.goodsMap = activity.cartItems;
            // Posted before navigation, so subscribers see the trimmed map; the event holds the
            // activity's own map object, not a copy.
            EventBus.getDefault().post(goodsData);

            // A non-empty cart starts the order screen with three extras under decoded keys (the
            // cart wrapper, the int 2 and pullinInfo), then finish closes the details activity.
            if (activity.cartItems.size() > 0) {
                // 封装购物车数据
                MapSerializable map = new MapSerializable();
                map.setMapCarList(activity.cartItems);
                // 跳转到订单填写页面
                Intent intent = new Intent(activity, SolriZaShopFillOrderActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), map);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 2);
                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.pullinInfo);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // 更新购物车徽章
                activity.updateCartBadge(activity.cartItems);
            }
        }
    }
}
