/*
 * Orders GoodsSKUDTOList items by market price as a raw Comparator; both arguments must be
 * GoodsSKUDTOList, or the casts throw ClassCastException.
 */
package app.ralsara.cart.ui;

import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import java.util.Comparator;

// 按市场价格（取整后）升序比较
public class MarketPriceComparator implements Comparator
{

    public MarketPriceComparator(GoodsSpecDialog goodsSpecDialog)
    {
    }

    @Override
    public int compare(Object object, Object object1)
    {
        NewGoodsBase.NewGoodBean.GoodsSKUDTOList sku = (NewGoodsBase.NewGoodBean.GoodsSKUDTOList) object;
        NewGoodsBase.NewGoodBean.GoodsSKUDTOList sku1 = (NewGoodsBase.NewGoodBean.GoodsSKUDTOList) object1;
        // Each price is cast to int before subtracting, so any fractional part is dropped: 12.9
        // and 12.1 compare equal, while 10 against 12 gives -2.
        return (int) sku.getMarketPrice() - (int) sku1.getMarketPrice();
    }
}
