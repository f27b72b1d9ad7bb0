/*
 * Forms the first step of a two-request chain: it parses a station lookup response and, on
 * success, posts a second request whose StationStatusCallback carries the station name and
 * coordinates on to the map view. The user id and token captured at construction become request
 * parameters, together with a formatted current date. Failures and return codes other than 1 show
 * a message and hide loading. This class reads presenter.view without a null check, so the view
 * must be attached.
 */
package app.ralsara.callback;

import android.text.TextUtils;

import com.mellavan.mssclient.solmeria.bean.CrdStnBean;
import com.mellavan.mssclient.solmeria.bean.StnResult;

import java.io.IOException;
import java.util.Date;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.json.JsonUtils.ParamMap;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;
import app.net.callback2.HttpClient;
import app.shop.helper.DateFormatUtil;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class StationLookupCallback extends ApiClient.Callback {
    public final String userId;
    public final String authToken;
    public final String stationName;
    public final StationPresenter presenter;

    public StationLookupCallback(StationPresenter presenter, String userId, String authToken, String stationName) {
        this.presenter = presenter;
        this.userId = userId;
        this.authToken = authToken;
        this.stationName = stationName;
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        e.toString();
        Objects.requireNonNull(holder);
        presenter.view.showMessage(e.toString());
        presenter.view.hideLoading2();
    }

    @Override
    public void onSuccess(String response) {
        ConfigHolder holder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        Objects.requireNonNull(holder);
        // An empty body shows a fixed message and stops, and no second request is sent.
        if (TextUtils.isEmpty(response)) {
            presenter.view.showMessage(StringDecoder.decode(new byte[]{},""));
            return;
        }
        StnResult result = (StnResult) CommonUtils.fromJson2(response, StnResult.class);
        // Only retCode 1 with a non-null station continues the chain; retCode 1 with null data
        // ends without any message.
        if (result != null && result.getRetCode() == 1) {
            CrdStnBean station = result.getData();
            if (station != null) {
                double longitude = station.getLongitude();
                double latitude = station.getLatitude();
                // The fields are copied into locals that feed the second request; requireNonNull
                // rejects a missing presenter before anything is posted.
                StationPresenter presenter = this.presenter;
                String userId = this.userId;
                String authToken = this.authToken;
                String stationName = this.stationName;
                Objects.requireNonNull(presenter);

                // There are three parameters, user id, token and the current time formatted with a
                // pattern from StringDecoder; all three keys are also produced by StringDecoder at
                // call time.
                ParamMap params = new ParamMap();
                params.put(StringDecoder.decode(new byte[]{},""), userId);
                params.put(StringDecoder.decode(new byte[]{},""), authToken);
                params.put(StringDecoder.decode(new byte[]{},""), DateFormatUtil.formatFormat2(new Date()
                        , StringDecoder.decode(new byte[]{},"")));
                // The station name and the coordinates read above go to StationStatusCallback,
                // which opens navigation once the status request returns.
                HttpClient.getInstance().post(StringConstants.STATION_LOOKUP_URL,
                        params,
                        new StationStatusCallback(presenter, stationName, latitude, longitude));
            }
        } else {
            presenter.view.showMessage(StringDecoder.decode(new byte[]{},""));
            presenter.view.hideLoading2();
        }
    }
}
