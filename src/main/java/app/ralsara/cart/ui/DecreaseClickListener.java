/*
 * Handles the minus button on a cart row: lowers the item's quantity by one or, at one, removes
 * the row, then syncs the panel's goods map and posts it over EventBus with code 1. The item comes
 * from the clicked view's tag, which GoodsAdapter sets on each bind. Map keys join sku code and
 * package text, plus the extra package value when present.
 */
package app.ralsara.cart.ui;

import android.view.View;
import android.widget.ImageView;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.common.model.GoodsData2;
import org.greenrobot.eventbus.EventBus;
import app.base.adapter.ViewHolder;

public class DecreaseClickListener implements View.OnClickListener {
    public final GoodsAdapter adapter;
    public final ViewHolder holder;
    public final ImageView imageView;

    public DecreaseClickListener(GoodsAdapter goodsAdapter, ViewHolder viewHolder, ImageView imageView) {
        this.adapter = goodsAdapter;
        this.holder = viewHolder;
        this.imageView = imageView;
    }

    public void onClick(View v) {
        NewGoodList2.NewGoodData.NewGoodItems newGoodsBeanItem = (NewGoodList2.NewGoodData.NewGoodItems) v.getTag();
        // A quantity of 1 would drop to 0, so the row is removed instead of showing zero; a
        // quantity of 3 goes to 2 through the else branch.
        if (newGoodsBeanItem.getShopNum() - 1 == 0) {
            // Removes by the holder's current layout position, then refreshes the whole list
            // because every later row shifts.
            this.adapter.data.remove(this.holder.getLayoutPosition());
            this.adapter.notifyDataSetChanged();
            GoodsData2 goodsData = new GoodsData2();
            goodsData.code = 1;
            //同一商品不同规格更换数量时走这里
            if(newGoodsBeanItem.getMorePackageNum()!= null){
                // The key is built by concatenation, e.g. sku "S1", package "12" and extra "2"
                // give "S1122"; a missing key leaves the map untouched.
                if(this.adapter.cartPanel
                        .goodsMap.containsKey(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem.
                                getPackageMdu() + newGoodsBeanItem.getMorePackageNum()))
                this.adapter.cartPanel.goodsMap.remove(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem
                        .getPackageMdu() + newGoodsBeanItem.getMorePackageNum());
            }else {
                if(this.adapter.cartPanel
                        .goodsMap.containsKey(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem.
                                getPackageMdu())) {
                    this.adapter.cartPanel.goodsMap.remove(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem
                            .getPackageMdu());
                }
            }
            goodsData.goodsMap = this.adapter.cartPanel.goodsMap;
            EventBus.getDefault().post(goodsData);
        } else {
            newGoodsBeanItem.setShopNum(newGoodsBeanItem.getShopNum() - 1);
            // Passing the item as payload rebinds only this row.
            this.adapter.notifyItemChanged(this.holder.getLayoutPosition(), newGoodsBeanItem);
            GoodsData2 goodsData2 = new GoodsData2();
            goodsData2.code = 1;
            //同一商品不同规格更换数量时走这里
            if(newGoodsBeanItem.getMorePackageNum()!= null){
                if(this.adapter.cartPanel
                        .goodsMap.containsKey(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem.
                                getPackageMdu() + newGoodsBeanItem.getMorePackageNum())) {
                    // Only an existing entry is replaced; an item whose key is absent is not added
                    // to the map.
                    this.adapter.cartPanel.goodsMap.put(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem
                            .getPackageMdu() + newGoodsBeanItem.getMorePackageNum(), newGoodsBeanItem);
                }
            }else {
                if(this.adapter.cartPanel
                        .goodsMap.containsKey(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem.
                                getPackageMdu())) {
                    this.adapter.cartPanel.goodsMap.put(newGoodsBeanItem.getSkuCode() + newGoodsBeanItem
                            .getPackageMdu(), newGoodsBeanItem);
                }
            }
            goodsData2.goodsMap = this.adapter.cartPanel.goodsMap;
            EventBus.getDefault().post(goodsData2);
        }
        // Resets the minus icon after either branch.
        imageView.setImageResource(R.drawable.sub_button);
    }
}
