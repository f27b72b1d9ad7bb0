package app.webview.h5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.location.AmapLocationManager;
import o00000o0.OooOOOO.OooO00o.OooO00o.OooO0O0;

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
        OooO0O0 result = (OooO0O0)o;
        StringDecoder.decode(new byte[]{}, "");
        AmapLocationManager client = AmapLocationManager.getInstance(null);
        client.callback = new LocationResultHandler(client, fragment);
        client.restartLocation();
        return Unit.INSTANCE;
    }
}
