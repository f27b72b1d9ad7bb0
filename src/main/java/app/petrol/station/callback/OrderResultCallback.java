/*
 * Receives the station-order response for a StoreActivityHolder. While the holder still has a
 * view, a valid order makes the bottom order bar visible and makes it open that order's details.
 * On success or failure, the loading indicator is hidden only if the view is still attached.
 */
package app.petrol.station.callback;

import com.mellavan.mssclient.solmeria.bean.StationOrderInfo;
import com.mellavan.mssclient.petrolstation.PetroltationStoreActivity;

import java.io.IOException;
import java.util.Objects;

import app.common.ui.BaseMvpActivity;
import app.json.JsonUtils.ResponseParser;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class OrderResultCallback extends HttpClient.ResultCallback {
    public final StoreActivityHolder presenter;

    public OrderResultCallback(StoreActivityHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(HttpCall call, IOException error) {
        StringDecoder.decode(new byte[]{}, "");
        error.getMessage();
        // The holder's view is null once release() has run, so nothing is hidden in that case.
        if (presenter.view != null) {
            ((BaseMvpActivity) presenter.view).hideLoading();
        }
    }

    @Override
    public void onSuccess(String response) {
        StringDecoder.decode(new byte[]{}, "");
        StationOrderInfo orderInfo = ResponseParser.fromJson(response, StationOrderInfo.class);
        StoreActivityView view = presenter.view;
        if (view != null) {
            // The holder's view must be a PetroltationStoreActivity; any other view type throws
            // ClassCastException here.
            PetroltationStoreActivity activity = (PetroltationStoreActivity) view;
            Objects.requireNonNull(activity);
            // Only code 200 with non-null data shows the bar; a null parse result or any other
            // code still reaches hideLoading below.
            if (orderInfo != null && orderInfo.getCode() == 200 && orderInfo.getData() != null) {
                activity.car_bottom_rl.setVisibility(0);
                activity.car_bottom_rl.setOnClickListener(new BillClickListener(activity, orderInfo));
            }
            ((BaseMvpActivity) presenter.view).hideLoading();
        }
    }
}
