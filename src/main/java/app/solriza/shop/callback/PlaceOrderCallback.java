/*
 * Handles the place-order reply for the fill-order screen reached through the presenter's view.
 * Every path that reaches the activity calls onPlaceOrderResult. It passes null on a transport
 * failure or a reply without data, and the parsed PlaceOnOrderBackBean otherwise.
 */
package app.solriza.shop.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.mellavan.mssclient.solmeria.bean.shop.PlaceOnOrderBackBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import java.io.IOException;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

// Passes the place-order response on to the fill-order screen
public class PlaceOrderCallback extends HttpClient.ResultCallback {
    public final PlaceOrderPresenter presenter;

    public PlaceOrderCallback(final PlaceOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(final HttpCall call, final IOException e) {
        final ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(configHolder);
        // A released presenter has a null view, so the error is dropped without a toast.
        if (this.presenter.view == null) {
            return;
        }
        ToastUtils.showShort(e.toString());
        ((SolriZaShopFillOrderActivity) this.presenter.view).onPlaceOrderResult(null);
    }

    @Override
    public void onSuccess(final String json) {
        final ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);
        if (this.presenter.view == null) {
            return;
        }
        final PlaceOnOrderBackBean orderBack = AppUtils.fromJson(json, PlaceOnOrderBackBean.class);
        // A reply that fails to parse or has no data is reported as null, and a non-empty message
        // from it is shown as a toast.
        if (orderBack == null || orderBack.getData() == null) {
            ((SolriZaShopFillOrderActivity) this.presenter.view).onPlaceOrderResult(null);
            if (orderBack != null && AppUtils.isNotEmpty(orderBack.getMessage())) {
                ToastUtils.showShort(orderBack.getMessage());
            }
            return;
        }
        ((SolriZaShopFillOrderActivity) this.presenter.view).onPlaceOrderResult(orderBack);
    }
}
