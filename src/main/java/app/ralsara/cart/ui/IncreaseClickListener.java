/*
 * Handles the plus button on a cart row, raising the quantity by one within the stock limit and a
 * cap of 200. A valid step updates the row and, if the item's key is already in the panel's goods
 * map, replaces that entry before posting the map over EventBus with code 1. Keys use the same
 * sku, package and extra-package concatenation as the decrease listener.
 */
package app.ralsara.cart.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.common.util.CommonUtils;
import app.common.model.GoodsData2;
import app.location.gps.ToastUtils2;
import app.shop.helper.AppContext;
import org.greenrobot.eventbus.EventBus;
import app.base.adapter.ViewHolder;
import selbevia.obfuscator.StringDecoder;

public class IncreaseClickListener implements View.OnClickListener {
    public final GoodsAdapter adapter;
    public final ViewHolder holder;
    public final ImageView imageView;

    public IncreaseClickListener(GoodsAdapter goodsAdapter, ViewHolder viewHolder, ImageView imageView) {
        this.adapter = goodsAdapter;
        this.holder = viewHolder;
        this.imageView = imageView;
    }

    public void onClick(View v) {
        NewGoodList2.NewGoodData.NewGoodItems newGoodsBeanItem = (NewGoodList2.NewGoodData.NewGoodItems) v.getTag();
        int addCount = newGoodsBeanItem.getShopNum() + 1;
        // Integer division of stock by the unit gives the highest quantity, e.g. stock 25 and unit
        // 6 allow 4; the unit must be a nonzero integer or this throws.
        int maxCount = newGoodsBeanItem.getStockNum()
                / Integer.valueOf(AppContext.getBeforeSeparator(newGoodsBeanItem.getPackageMdu())).intValue();

        // Over the limit the quantity is set to the maximum, the row refreshed and a toast shown,
        // and the method returns before the map update and event; with quantity 4 and maximum 4,
        // addCount 5 keeps it at 4.
        if (addCount > maxCount) {
            newGoodsBeanItem.setShopNum(maxCount);
            adapter.notifyItemChanged(holder.getLayoutPosition(), newGoodsBeanItem);
            Context context = adapter.cartPanel.context;
            CommonUtils.showToast(new byte[]{}, "", context, Toast.LENGTH_SHORT);
            imageView.setImageResource(R.drawable.add_button);
            return;
        } else if (addCount > 200) {
            ToastUtils2.showShort(adapter.cartPanel.context,
                    StringDecoder.decode(new byte[]{}, ""));
            return;
        } else {
            newGoodsBeanItem.setShopNum(addCount);
            adapter.notifyItemChanged(holder.getLayoutPosition(), newGoodsBeanItem);
        }
        GoodsData2 goodsData = new GoodsData2();
        goodsData.code = 1;
        //同一商品不同规格更换数量时走这里
        if (newGoodsBeanItem.getMorePackageNum() != null){
            if(adapter.cartPanel.goodsMap
                    .containsKey(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem.
                            getPackageMdu() + newGoodsBeanItem.getMorePackageNum()))
            adapter.cartPanel.goodsMap.put(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem.
                    getPackageMdu() + newGoodsBeanItem.getMorePackageNum(), newGoodsBeanItem);
        }else {
            if(adapter.cartPanel.goodsMap
                    .containsKey(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem.
                            getPackageMdu())) {
                adapter.cartPanel.goodsMap.put(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem.
                        getPackageMdu(), newGoodsBeanItem);
            }
        }
        goodsData.goodsMap = adapter.cartPanel.goodsMap;
        EventBus.getDefault().post(goodsData);
    }
}
