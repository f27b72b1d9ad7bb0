/*
 * Handles a station lookup response for an order and decides whether to submit the order record
 * through the presenter. It parses the body into StnResult and, on retCode 1, reads the station
 * coordinates and computes a distance from the user position captured at construction. When a
 * stored position-check flag is on, it submits only within 500 metres of the station. The
 * constructor captures every order field so that the success path can pass them unchanged to
 * submitOrderRecord. Failures, empty bodies, missing stations and other return codes each show a
 * message and hide loading when the view is attached.
 */
package app.ralsara.callback;

import android.text.TextUtils;

import com.mellavan.mssclient.solmeria.bean.CrdStnBean;
import com.mellavan.mssclient.solmeria.bean.StnResult;

import java.io.IOException;
import java.util.Objects;

import app.common.ui.LoadingView;
import app.common.util.CommonUtils;
import app.ewallet.ui.AppUtils;
import app.location.gps.ConfigHolder;
import app.location.gps.SharedPrefsHelper;
import app.net.callback.ApiClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class StationDistanceCallback extends ApiClient.Callback {
    /**
     * The user position and the order details are all fixed at construction and read only in
     * onSuccess.
     */
    public final double latitude;
    public final double longitude;
    public final String stationId;
    public final String stationName;
    public final String phone;
    public final boolean isDelivery;
    public final String address;
    public final String cn;
    public final String literType;
    public final int quantity;
    public final boolean isSubscription;
    public final boolean isMonthlyReplenishment;
    public final StationPresenter presenter;

    public StationDistanceCallback(StationPresenter presenter, double latitude,
                            double longitude, String stationId, String stationName,
                            String phone, boolean isDelivery, String address,
                            String cn, String literType, int quantity,
                            boolean isSubscription, boolean isMonthlyReplenishment) {
        this.presenter = presenter;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stationId = stationId;
        this.stationName = stationName;
        this.phone = phone;
        this.isDelivery = isDelivery;
        this.address = address;
        this.cn = cn;
        this.literType = literType;
        this.quantity = quantity;
        this.isSubscription = isSubscription;
        this.isMonthlyReplenishment = isMonthlyReplenishment;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        // The holder lookup and requireNonNull require ConfigHolder.instance to be set; a null
        // instance throws before the view is touched.
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.getMessage();
        Objects.requireNonNull(holder);
        OrderListView view = presenter.view;
        if (view != null) {
            view.showMessage(e.toString());
            view.hideLoading2();
        }
    }

    @Override
    public void onSuccess(String response) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);

        // An empty or null body is reported with a fixed message, and no parsing is attempted.
        if (TextUtils.isEmpty(response)) {
            OrderListView loadingView = presenter.view;
            if (loadingView != null) {
                loadingView.showMessage(StringDecoder.decode(new byte[]{},""));
                presenter.view.hideLoading2();
            }
            return;
        }

        StnResult result = (StnResult) CommonUtils.fromJson2(response, StnResult.class);
        // Only retCode 1 counts as success; any other code, or a null result, goes to the message
        // branch at the end.
        if (result != null && result.getRetCode() == 1) {
            CrdStnBean station = result.getData();
            if (station != null) {
                double stationLongitude = station.getLongitude();
                double stationLatitude = station.getLatitude();
                // Distance in metres from the captured user position to the station, compared
                // below against the 500 m limit.
                double distance = AppUtils.distanceMeters(latitude, longitude, stationLongitude, stationLatitude);
                // The flag defaults to true when no value is stored, so the distance check applies
                // unless it has been explicitly turned off.
                boolean validPosition = (Boolean) SharedPrefsHelper.get(StringDecoder.decode(new byte[]{},""), Boolean.TRUE);
                // With the check off, the order is submitted whatever the distance.
                if (!validPosition) {
                    presenter.submitOrderRecord(stationId, stationName, phone,
                            isDelivery, address, cn, literType, quantity,
                            isSubscription, isMonthlyReplenishment);
                } else {
                    // position check is on: only submit within 500 m of the station
                    if (distance > 500) {
                        // For a distance beyond the limit, e.g. 650 m, nothing is submitted and
                        // showNoMore is called instead.
                        OrderListView view = presenter.view;
                        if (view != null) view.showNoMore();
                    } else {
                        // At 500 m or less, e.g. exactly 500, the order is submitted with the
                        // captured fields.
                        presenter.submitOrderRecord(stationId, stationName,
                                phone, isDelivery, address, cn, literType, quantity
                                , isSubscription, isMonthlyReplenishment);
                    }
                }
            } else {
                OrderListView view = presenter.view;
                if (view != null) {
                    view.hideLoading2();
                    presenter.view.showMessage(StringDecoder.decode(new byte[]{},""));
                }
            }
        } else {
            OrderListView view = presenter.view;
            if (view != null) {
                view.hideLoading2();
                presenter.view.showMessage(result.getMsg());
            }
        }
    }

}
