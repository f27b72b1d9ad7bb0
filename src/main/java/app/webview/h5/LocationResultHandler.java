package app.webview.h5;

import com.amap.api.location.AMapLocation;

import app.dispatch.ThreadDispatcher;
import app.location.amap.core.client.wrapper.LocationClient;
import app.location.amap.core.client.wrapper.LocationListener;

import selbevia.obfuscator.StringDecoder;

public final class LocationResultHandler implements LocationListener {
    public final LocationClient locationClient;
    public final WebViewFragment fragment;

    public LocationResultHandler(LocationClient locationClient, WebViewFragment fragment) {
        this.locationClient = locationClient;
        this.fragment = fragment;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        final LocationClient locationClient = this.locationClient;
        final WebViewFragment fragment = this.fragment;
        StringDecoder.decode(new byte[]{}, "");
        // detach listener before stopping client
        locationClient.listener = null;
        locationClient.aMapClient.stopLocation();
        int flag = WebViewFragment.DEFAULT_FLAG;
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new ReloadPageTask(fragment));
    }
}
