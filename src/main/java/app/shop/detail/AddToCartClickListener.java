/*
 * Handles a tap on the add-to-cart control of a goods detail screen, using the fragment's current
 * goods bean and its shared cart map. Popup goods open a goods panel dialog. Other goods either
 * get a cart entry bumped or created, or trigger a toast when the parseAndDivide check on unit and
 * stock is not above zero. The cart map is keyed by SKU code joined with the package unit text.
 * After a cart change, the whole map is posted on the default EventBus inside a GoodsData2 with
 * code 1.
 */
package app.shop.detail;

import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.solmeria.bean.NewGoodList2;

import app.common.model.GoodsData2;
import app.common.util.CommonUtils;
import app.location.gps.ToastUtils2;
import app.shop.helper.AppContext;
import app.shop.helper.DialogFactory;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;

public class AddToCartClickListener implements View.OnClickListener {

    public final GoodsDetailFragment2 presenter;

    public AddToCartClickListener(GoodsDetailFragment2 presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onClick(View v) {
        // Nothing is loaded yet, so a tap does nothing.
        if (presenter.goodBean == null) {
            return;
        }
        // Popup goods go through the panel dialog instead of editing the cart here, and no event
        // is posted on this path.
        if (presenter.goodBean.isPopup()) {
            DialogFactory.toggleGoodsPanel(presenter.getActivity(), 2, presenter.goodBean, presenter.cartItems, null, 1);
        } else if (CommonUtils.parseAndDivide(AppContext.getBeforeSeparator(presenter.goodBean.getPackageMdu()), presenter.goodBean.getStockNum()) > 0) {
            //添加购物车
            if (presenter.cartItems.containsKey(presenter.goodBean.getSkuCode() + presenter.goodBean.getPackageMdu())) {
                // An existing entry for the same SKU and unit is changed in place, so the map
                // already holds the update; for example, a count of 2 becomes 3.
                NewGoodList2.NewGoodData.NewGoodItems newgooditems = presenter.cartItems.get(presenter.goodBean.getSkuCode() + presenter.goodBean.getPackageMdu());
                newgooditems.setShopNum(newgooditems.getShopNum() + 1);
            } else {
                // A new entry starts at a count of 1 and copies the price, coin, stock, SKU and
                // unit fields. A null or empty name becomes "", and the first image is used only
                // if the list has any.
                NewGoodList2.NewGoodData.NewGoodItems newgooditems = new NewGoodList2.NewGoodData.NewGoodItems();
                if (!TextUtils.isEmpty(presenter.goodBean.getName()))
                    newgooditems.setName(presenter.goodBean.getName());
                else
                    newgooditems.setName("");
                newgooditems.setShopNum(1);//商品数量
                newgooditems.setId(presenter.goodBean.getId());
                newgooditems.setMarketPrice(presenter.goodBean.getMarketPrice());
                newgooditems.setCurrPrice(presenter.goodBean.getCurrPrice());
                newgooditems.setCoinNum(presenter.goodBean.getCoinNum());
                newgooditems.setStockNum(presenter.goodBean.getStockNum());
                newgooditems.setSkuCode(presenter.goodBean.getSkuCode());
                newgooditems.setPackageMdu(presenter.goodBean.getPackageMdu());//单位
                if (presenter.goodBean.getImages() != null && presenter.goodBean.getImages().size() > 0)
                    newgooditems.setImage(presenter.goodBean.getImages().get(0));
                else
                    newgooditems.setImage("");
                // The key must be built the same way as the lookup above so that a second tap
                // finds this entry.
                presenter.cartItems.put(presenter.goodBean.getSkuCode() + presenter.goodBean.getPackageMdu(), newgooditems);
            }
            GoodsData2 goodsData2 = new GoodsData2();
            goodsData2.code = 1;
            // The event holds a reference to the fragment's own map object.
            goodsData2.goodsMap = presenter.cartItems;
            EventBus.getDefault().post(goodsData2);
        } else {
            //商品库存不足
            ToastUtils2.showShort(presenter.getActivity(), StringDecoder.decode(new byte[]{}, ""));
        }
    }
}
