package app.webview.h5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.location.amap.core.client.wrapper.LocationClient;
import app.picker.base.core.PickResult;

import selbevia.obfuscator.StringDecoder;

public final class LocationStartAction extends Lambda implements Function1 {
    public final WebViewFragment fragment;

    public LocationStartAction(WebViewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        final WebViewFragment fragment = this.fragment;
        PickResult result = (PickResult)o;
        StringDecoder.decode(new byte[]{}, "");
        LocationClient client = LocationClient.getInstance(null);
        client.listener = new LocationResultHandler(client, fragment);
        client.startLocation();
        return Unit.INSTANCE;
    }
}
