/*
 * HTTP result callback for the shopping-bag request sent by PlaceOrderPresenter. On failure it
 * reports null to onShoppingBagResult. On success it parses the response into a ShopingBagBean and
 * passes it on, or passes null when parsing gives null. No server message is shown in a toast on
 * either path. Both paths return early when the presenter's view is null.
 */
package app.solriza.shop.module.callback;

import app.solriza.shop.callback.PlaceOrderPresenter;
import app.solriza.shop.callback.ShopFillView;

import com.mellavan.mssclient.solmeria.bean.shop.ShopingBagBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import java.io.IOException;

import app.ewallet.ui.AppUtils;
import app.net.callback2.HttpClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

public class OrderListAdapter extends HttpClient.ResultCallback {
    public final PlaceOrderPresenter presenter;

    public OrderListAdapter(PlaceOrderPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onFailure(HttpCall call, IOException e) {
        // decoded string and message are not used
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();

        // The view is checked for null and then cast to SolriZaShopFillOrderActivity, so the
        // presenter's view must be that activity.
        ShopFillView shopFillView = this.presenter.view;
        if (shopFillView == null) {
            return;
        }
        ((SolriZaShopFillOrderActivity) shopFillView).onShoppingBagResult(null);

    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        if (this.presenter.view == null) {
            return;
        }
        // fromJson3 can give null. onShoppingBagResult receives either the bean or null, so the
        // activity must handle both.
        ShopingBagBean bean = AppUtils.fromJson3(response, ShopingBagBean.class);
        if (bean != null) {
            ((SolriZaShopFillOrderActivity) this.presenter.view).onShoppingBagResult(bean);
        } else {
            ((SolriZaShopFillOrderActivity) this.presenter.view).onShoppingBagResult(null);
        }
    }
}
