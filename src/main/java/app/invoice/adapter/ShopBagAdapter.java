/*
 * Item adapter for shopping-bag entries, built on BaseItemAdapter with a fixed layout resource id
 * and the entry list passed to the constructor.
 */
package app.invoice.adapter;

import com.mellavan.mssclient.solmeria.bean.shop.ShopingBagBean;

import java.util.List;
import java.util.Objects;

import app.base.adapter.BaseItemAdapter;
import app.base.adapter.ViewHolder;

/**
 * 购物袋商品列表适配器
 */
public class ShopBagAdapter extends BaseItemAdapter {
    public boolean checked = false;

    /**
     * 适配器项目视图持有者
     */
    public abstract class ShopBagHolder extends ViewHolder {
        protected ShopBagHolder() {
            super(null);
        }
    }

    public ShopBagAdapter(List<ShopingBagBean.DataBean> list) {
        super(2131493533, list);
    }

    @Override
    public void convert(ViewHolder viewHolder, Object obj) {
        // Holders passed in must be of the ShopBagHolder subtype; the branch depends on whether
        // the entry has a current price.
        ShopBagHolder holder = (ShopBagHolder) viewHolder;
        if (((ShopingBagBean.DataBean) obj).getCurrPrice() != null) {
            Objects.requireNonNull(holder);
            throw null;
        } else {
            Objects.requireNonNull(holder);
            throw null;
        }
    }
}
