// Stand-in for the AMap search SDK's geocoder (an AMap web service, not reachable here): asks the system Geocoder instead.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class GeocodeSearch {

    private static final int CODE_SUCCESS = 1000;
    private static final int CODE_NO_ADDRESS = 1806;

    private final Context context;
    private OnGeocodeSearchListener listener;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeResult result = null;
            try {
                List<Address> found = Geocoder.isPresent() ? new Geocoder(context).getFromLocation(
                        query.getPoint().getLatitude(), query.getPoint().getLongitude(), 1) : null;
                if (found != null && !found.isEmpty() && found.get(0).getMaxAddressLineIndex() >= 0) {
                    result = new RegeocodeResult(query, new RegeocodeAddress(found.get(0).getAddressLine(0)));
                }
            } catch (Exception ignored) {
                // no address: answered below with the failure code
            }
            RegeocodeResult answer = result;
            main.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(answer, answer != null ? CODE_SUCCESS : CODE_NO_ADDRESS);
                }
            });
        }, "geocode-search").start();
    }
}
