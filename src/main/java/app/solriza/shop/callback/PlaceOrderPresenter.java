/*
 * Presenter for the fill-order screen. submitPlaceOrder serialises a ShopDataBean to JSON and
 * posts it to the place-order URL with a DeviceTypeModel callback tied to this presenter.
 * CarNoCallback and PlaceOrderCallback read its view field. After release() clears it, their
 * replies are dropped and submitPlaceOrder returns at once.
 */
package app.solriza.shop.callback;

import com.google.gson.Gson;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.ShopDataBean;

import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.config.values.StringConstants;
import app.common.ui.Presenter;
import app.net.callback2.HttpClient;
import app.solriza.shop.module.callback.DeviceTypeModel;
import selbevia.obfuscator.StringDecoder;

// Posts the shop order data of the fill-order screen
public class PlaceOrderPresenter implements Presenter {
    public ShopFillView view;

    public PlaceOrderPresenter(final ShopFillView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void release() {
        if (this.view != null) {
            this.view = null;
        }
    }

    /**
     * ConfigHolder.instance must be set, or the call throws before the request is posted.
     */
    public void submitPlaceOrder(final ShopDataBean data) {
        if (this.view == null) {
            return;
        }
        final ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        new Gson().toJson(data);
        Objects.requireNonNull(configHolder);
        HttpClient.getInstance()
                .postJson(StringConstants.PLACE_ORDER_URL,
                        AppUtils.toJson3(data),
                        new DeviceTypeModel(this));
    }
}
