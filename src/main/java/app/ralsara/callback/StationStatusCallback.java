/*
 * Completes the station chain: it parses a status response into StnStatusBean and, on code 200,
 * opens map navigation to the station with a flag taken from dcstatus. The name and coordinates
 * come from the constructor, which StationLookupCallback fills from its lookup result. Codes other
 * than 200 show an error, and a missing view stops all handling, including the hiding of loading.
 */
package app.ralsara.callback;

import android.text.TextUtils;

import com.mellavan.mssclient.solmeria.bean.StnStatusBean;

import java.io.IOException;

import app.common.ui.LoadingView;
import app.json.JsonUtils;
import app.net.callback2.HttpClient;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class StationStatusCallback extends HttpClient.ResultCallback {
    public final String stationName;
    public final double latitude;
    public final double longitude;
    public final StationPresenter presenter;

    public StationStatusCallback(StationPresenter presenter, String name, double lat, double lon) {
        this.presenter = presenter;
        this.stationName = name;
        this.latitude = lat;
        this.longitude = lon;
    }

    @Override
    public void onSuccess(String responseBody) {
        OrderListView view = presenter.view;
        if (view == null) {
            return;
        }
        view.hideLoading2();
        StnStatusBean bean = JsonUtils.parseJson(responseBody, StnStatusBean.class);
        if (bean != null) {
            // A null bean, or code 200 with null data, ends with no navigation and no message;
            // loading is only hidden.
            if (bean.getCode() == 200) {
                StnStatusBean.StnStatusItemBean dataBean = bean.getData();
                if (dataBean != null) {
                    // A dcstatus of 1 passes true to showMapNavigation; any other value, e.g. 0,
                    // passes false.
                    if (dataBean.getDcstatus() == 1) {
                        presenter.view.showMapNavigation(stationName, latitude, longitude, true);
                    } else {
                        presenter.view.showMapNavigation(stationName, latitude, longitude, false);
                    }
                }
            } else {
                // An empty server message is replaced by a fixed fallback text.
                presenter.view.showError(TextUtils.isEmpty(bean.getMessage()) ? StringDecoder.decode(new byte[]{},"") : bean.getMessage());
            }
        }
        presenter.view.hideLoading2();
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        OrderListView loadingView = presenter.view;
        if (loadingView != null) {
            loadingView.showMessage(e.toString());
            loadingView.hideLoading2();
        }
    }

}
