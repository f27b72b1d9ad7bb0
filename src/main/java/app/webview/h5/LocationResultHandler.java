/*
 * Receives the result of the location run that LocationStartAction starts, ends that run, and
 * schedules the same delayed page reload used when permission is declined.
 */
package app.webview.h5;

import com.amap.api.location.AMapLocation;

import app.dispatch.ThreadDispatcher;
import app.location.AmapLocationManager;
import app.location.LocationCallback;

import selbevia.obfuscator.StringDecoder;

public final class LocationResultHandler implements LocationCallback {
    public final AmapLocationManager locationClient;
    public final WebViewFragment fragment;

    public LocationResultHandler(AmapLocationManager locationClient, WebViewFragment fragment) {
        this.locationClient = locationClient;
        this.fragment = fragment;
    }

    /**
     * The location argument is not read here; ReloadPageTask later reads the saved city from the
     * shared manager instead.
     */
    @Override
    public final void onLocation(AMapLocation location) {
        final AmapLocationManager locationClient = this.locationClient;
        final WebViewFragment fragment = this.fragment;
        StringDecoder.decode(new byte[]{}, "");
        // detach listener before stopping client
        locationClient.callback = null;
        locationClient.locationClient.stopLocation();
        int flag = WebViewFragment.DEFAULT_FLAG;
        // Posted after 200 ms, matching DelayedReloadAction.
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new ReloadPageTask(fragment));
    }
}
