/*
 * Handles the car-number list reply for the fill-order screen by parsing it and, when its code
 * matches the expected value, turning the data into a list of MyCarNoInfo and showing the first
 * default car on the activity. Failures are ignored. Nothing changes once the presenter's view has
 * been released.
 */
package app.solriza.shop.callback;

import android.view.View;

import com.google.gson.Gson;
import com.mellavan.mssclient.bean.MyCarNoInfo;
import com.mellavan.mssclient.bean.RequestResultInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaShopFillOrderActivity;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import http.HttpCall;
import selbevia.obfuscator.StringDecoder;

// Shows the user's default car number on the fill-order screen
public class CarNoCallback extends ApiClient.Callback {
    public final PlaceOrderPresenter presenter;

    public CarNoCallback(final PlaceOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(final HttpCall call, final IOException e) {
    }

    @Override
    public void onSuccess(final String json) {
        final ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(configHolder);
        final RequestResultInfo resultInfo = AppUtils.fromJson(json, RequestResultInfo.class);
        // release() on the presenter clears view, so a reply that arrives after release stops
        // here, before the cast below.
        if (this.presenter.view == null) {
            return;
        }
        final SolriZaShopFillOrderActivity activity = (SolriZaShopFillOrderActivity) this.presenter.view;
        // Only a result whose code equals the decoded constant is used; any other code leaves the
        // car-number row as it was.
        if (resultInfo != null
                && resultInfo.getCode().equals(
                    StringDecoder.decode(new byte[]{}, ""))) {
            final List<MyCarNoInfo> carList =
                new Gson().fromJson(resultInfo.getData(),
                    new CarNoListTypeToken(activity).getType());
            if (carList != null && carList.size() > 0) {
                for (int i = 0; i < carList.size(); i++) {
                    // The first entry with isdefault 1 wins: for flags [0, 1, 1] the second car is
                    // shown and the loop returns. With no such entry the row stays as it was.
                    if (carList.get(i).getIsdefault() == 1) {
                        final MyCarNoInfo defaultCar = carList.get(i);
                        if (defaultCar == null) {
                            return;
                        }
                        activity.carNo = defaultCar.getCarNum();
                        activity.tvCarNo.setText(activity.carNo);
                        activity.layoutCarNo.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
        }
    }
}
