/*
 * Adds the product held in GoodsDetailFragment2's static goodBean to the fragment's cartItems map
 * when the add-to-cart control is clicked. Popup products are handed to a goods panel dialog
 * instead. Otherwise, if the stock check passes, the quantity stored under skuCode + packageMdu
 * goes up by one or a new entry is created, and the map is posted on the default EventBus.
 */
package app.shop.detail;

import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.common.util.CommonUtils;
import app.shop.helper.AppContext;
import app.shop.helper.DialogFactory;
import app.common.model.GoodsData2;
import app.location.gps.ToastUtils2;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

import static app.shop.detail.GoodsDetailFragment2.goodBean;

public class AddToCartListener implements View.OnClickListener {
    public final GoodsDetailFragment2 detailPage;

    public AddToCartListener(GoodsDetailFragment2 fragment) {
        this.detailPage = fragment;
    }

    @Override
    public void onClick(View view) {
        // goodBean is static state shared with the fragment, so a click before it is set does
        // nothing.
        if (goodBean != null) {
            if (goodBean.isPopup()) {
                DialogFactory.toggleGoodsPanel(this.detailPage.getActivity(), 2, goodBean, this.detailPage.cartItems, null, 1);
            } else if (CommonUtils.parseAndDivide(AppContext.getBeforeSeparator(goodBean.getPackageMdu()), goodBean.getStockNum()) > 0) {
                // Bump the quantity of an item already in the cart, or add it as a new one
                if (this.detailPage.cartItems.containsKey(goodBean.getSkuCode() + goodBean.getPackageMdu())) {
                    NewGoodList2.NewGoodData.NewGoodItems items = this.detailPage.cartItems.get(goodBean.getSkuCode() + goodBean.getPackageMdu());
                    // The stored item is changed in place, so no put is needed on this path.
                    items.setShopNum(items.getShopNum() + 1);
                } else {
                    NewGoodList2.NewGoodData.NewGoodItems items = new NewGoodList2.NewGoodData.NewGoodItems();
                    if (!TextUtils.isEmpty(goodBean.getName())) {
                        items.setName(goodBean.getName());
                    } else {
                        items.setName("");
                    }
                    items.setShopNum(1);
                    items.setId(goodBean.getId());
                    items.setMarketPrice(goodBean.getMarketPrice());
                    items.setCurrPrice(goodBean.getCurrPrice());
                    items.setCoinNum(goodBean.getCoinNum());
                    items.setStockNum(goodBean.getStockNum());
                    items.setSkuCode(goodBean.getSkuCode());
                    items.setPackageMdu(goodBean.getPackageMdu());
                    if (goodBean.getImages() != null && goodBean.getImages().size() > 0) {
                        // Only the first image is kept, cast to String.
                        items.setImage((String) goodBean.getImages().get(0));
                    } else {
                        items.setImage("");
                    }
                    this.detailPage.cartItems.put(goodBean.getSkuCode() + goodBean.getPackageMdu(), items);
                }
                GoodsData2 data = new GoodsData2();
                data.code = 1;
                // The fragment's own map is passed by reference, not copied, so subscribers see
                // the live cart.
                data.goodsMap = this.detailPage.cartItems;
                EventBus.getDefault().post(data);
            } else {
                // Reached when the stock check gives zero or less; the cart is left unchanged and
                // no event is posted.
                ToastUtils2.showShort(this.detailPage.getActivity(), StringDecoder.decode(new byte[]{}, ""));
            }
        }
    }
}
