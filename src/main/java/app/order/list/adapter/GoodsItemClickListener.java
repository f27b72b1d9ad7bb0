/*
 * Reports a tapped goods item to the GoodsCardAdapter's listener, or reports null when the item's
 * stock cannot fill one package.
 */
package app.order.list.adapter;

import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.ewallet.ui.AppUtils;
import app.shop.helper.AppContext;

public class GoodsItemClickListener implements View.OnClickListener {
    public final GoodsCardAdapter goodsCardAdapter;

    public GoodsItemClickListener(GoodsCardAdapter goodsCardAdapter) {
        this.goodsCardAdapter = goodsCardAdapter;
    }


    @Override
    public void onClick(View v) {
        if (AppUtils.isClickAllowed(v)) {
            // The view's tag must hold the goods item. Stock is divided, as an integer, by the
            // number parsed from AppContext.getBeforeSeparator(getPackageMdu()): stock 10 with
            // pack size 4 gives 2 and selects the item, while stock 3 gives 0 and reports null.
            NewGoodList2.NewGoodData.NewGoodItems item = (NewGoodList2.NewGoodData.NewGoodItems) v.getTag();
            int count = item.getStockNum();
            int aCount = Integer.valueOf(AppContext.getBeforeSeparator(item.getPackageMdu()));
            int cc = (count / aCount);
            if (cc <= 0) {
                goodsCardAdapter.listener.onItemSelected(null);
            } else {
                if (goodsCardAdapter.listener != null) {
                    goodsCardAdapter.listener.onItemSelected(item);
                }
            }
        }

    }
}
