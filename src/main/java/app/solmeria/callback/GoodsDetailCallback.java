/*
 * Handles a goods-detail response. A product with neither multiple specs nor multiple packages
 * goes straight to order filling as a one-item cart, and any other product opens the goods panel
 * to choose options. The loading host is dismissed first on both success and failure, and failure
 * also toasts the exception message.
 */
package app.solmeria.callback;

import android.widget.Toast;

import com.mellavan.mssclient.solmeria.SolmeRiaActivity;
import com.mellavan.mssclient.solmeria.bean.NewGoodList2;
import com.mellavan.mssclient.solmeria.bean.NewGoodsBase;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient.ResultCallback;
import app.shop.helper.DialogFactory;
import http.HttpCall;

public class GoodsDetailCallback extends ResultCallback {
    public final RalsaRaRequester holder;

    public GoodsDetailCallback(RalsaRaRequester holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        RalsaRaRequester.dismissHost(holder);
        if (holder.host != null) {
            String message = e.getMessage();
            // Duration 0 is Toast.LENGTH_SHORT; the toast appears only while a host is attached.
            Toast.makeText((SolmeRiaActivity) holder.host, message, 0).show();
        }
    }

    @Override
    public void onSuccess(String jxUrl) {
        RalsaRaRequester.dismissHost(holder);
        NewGoodsBase newGoodsBase = AppUtils.fromJson3(jxUrl, NewGoodsBase.class);
        if (newGoodsBase != null && holder.host != null) {
            NewGoodsBase.NewGoodBean newGoodsBean = newGoodsBase.getData();
            SolmeRiaActivity activity = (SolmeRiaActivity) holder.host;
            // Both flags must be 0 for the shortcut; for example, multiSpecs 0 with multiPackage 1
            // opens the panel instead.
            if (newGoodsBean.getMultiSpecs() == 0 && newGoodsBean.getMultiPackage() == 0) {
                // The cart map is keyed by product id, holds one item built from the detail
                // fields, and has quantity fixed at 1.
                HashMap<String, NewGoodList2.NewGoodData.NewGoodItems> shopcartMap2 = new HashMap();
                String id = newGoodsBean.getId();
                NewGoodList2.NewGoodData.NewGoodItems goodsItems = new NewGoodList2.NewGoodData.NewGoodItems();
                goodsItems.setName(newGoodsBean.getName());
                goodsItems.setShopNum(1);
                goodsItems.setId(newGoodsBean.getId());
                goodsItems.setMarketPrice(newGoodsBean.getMarketPrice());
                goodsItems.setCurrPrice(newGoodsBean.getCurrPrice());
                goodsItems.setCoinNum(newGoodsBean.getCoinNum());
                goodsItems.setStockNum(newGoodsBean.getStockNum());
                goodsItems.setSkuCode(newGoodsBean.getSkuCode());
                goodsItems.setPackageMdu(newGoodsBean.getPackageMdu());
                goodsItems.setUnit(newGoodsBean.getUnit());
                List<String> listImages = newGoodsBean.getImages();
                // The first image becomes the cart image, and a null or empty list gives "" rather
                // than null.
                if (listImages != null && listImages.size() > 0) {
                    goodsItems.setImage(listImages.get(0));
                } else {
                    goodsItems.setImage("");
                }
                shopcartMap2.put(id, goodsItems);
                activity.openShopFillOrder(shopcartMap2);
            } else {
                // The panel receives the activity's current selected goods and pay mode.
                DialogFactory.toggleGoodsPanel(activity, 1, newGoodsBean, activity.selectedGoods, null, activity.payMode);
            }
        }
    }
}
