/*
 * Lowers a cart item's quantity by one when clicked, taking the item from the clicked view's tag.
 * At quantity 1 the row is removed from the adapter and its entry deleted from the manager's goods
 * map. Otherwise the count drops and the map entry is replaced with the item. Either way a type 1
 * cart update event with the map is posted, the icon is reset and the map is handed to
 * CartManager.updateCart.
 */
package shop.cart.adapter;

import com.selrotro.lib.smart.assistant.R;
import app.shop.cart.bus.event.CartUpdateEvent;
import app.recycler.adapter.base.core.ItemViewHolder;

import android.view.View;
import android.widget.ImageView;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

/**
 * 减少数目的监听器
 */
public class GoodItemClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final ItemViewHolder holder;
    public final ImageView imageView;
    public GoodItemClickListener(CartAdapter adapter, ItemViewHolder holder, ImageView imageView){
        this.adapter=adapter;
        this.holder=holder;
        this.imageView=imageView;
    }
    @Override
    public void onClick(View v) {
        NewGoodList2.NewGoodData.NewGoodItems item=(NewGoodList2.NewGoodData.NewGoodItems)v.getTag();
        // Checks whether this click takes the quantity to zero; a shop count of 1 gives 0 and
        // removes the row, while 3 becomes 2 and the row stays.
        if (item.getShopNum()-1==0){
            adapter.removeItem(holder.getLayoutPosition());
            adapter.notifyDataSetChanged();
            CartUpdateEvent event=new CartUpdateEvent();
            event.setType(1);
            if (item.getMorePackageNum()!=null){
                // Keys join the SKU code and package field, appending the extra package number
                // only when it is non-null, so the lookup matches only entries stored under that
                // same concatenation.
                if (adapter.manager.goodsMap.containsKey(item.getSkuCode()+item.getPackageMdu()+item.getMorePackageNum())){
                    adapter.manager.goodsMap.remove(item.getSkuCode()+item.getPackageMdu()+item.getMorePackageNum());
                }
            }else {
                if (adapter.manager.goodsMap.containsKey(item.getSkuCode()+item.getPackageMdu())){
                    adapter.manager.goodsMap.remove(item.getSkuCode()+item.getPackageMdu());
                }
            }
            event.setGoodsMap(adapter.manager.goodsMap);
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }else {
            item.setShopNum(item.getShopNum()-1);
    // Passes the item as a payload so the row can be rebound partially rather than fully.
    adapter.notifyItemChanged(holder.getLayoutPosition(),item);
            CartUpdateEvent event=new CartUpdateEvent();
            event.setType(1);
            if (item.getMorePackageNum()!=null){
                if (adapter.manager.goodsMap.containsKey(item.getSkuCode()+item.getPackageMdu()+item.getMorePackageNum())){
                    // Only an entry already in the map is refreshed; an item missing from the map
                    // is not added here.
                    adapter.manager.goodsMap.put(item.getSkuCode()+item.getPackageMdu()+item.getMorePackageNum(),item);
                }
            }else {
                if (adapter.manager.goodsMap.containsKey(item.getSkuCode()+item.getPackageMdu())){
                    adapter.manager.goodsMap.put(item.getSkuCode()+item.getPackageMdu(),item);
                }
            }
            event.setGoodsMap(adapter.manager.goodsMap);
            org.greenrobot.eventbus.EventBus.getDefault().post(event);
        }
        imageView.setImageResource(R.drawable.cart_item_icon);
        // Runs after both branches, so the manager receives the map after either a removal or a
        // decrement.
        CartManager.updateCart(adapter.manager, adapter.manager.goodsMap);
    }
}
