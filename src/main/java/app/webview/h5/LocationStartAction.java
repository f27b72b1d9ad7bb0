/*
 * Acts as the grant action for WebViewFragment's permission request: it attaches a
 * LocationResultHandler to the shared location manager and restarts locating.
 */
package app.webview.h5;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.location.AmapLocationManager;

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
        StringDecoder.decode(new byte[]{}, "");
        AmapLocationManager client = AmapLocationManager.getInstance(null);
        // Installed before restartLocation so the handler is in place when results arrive; the
        // handler clears this callback again on its first result.
        client.callback = new LocationResultHandler(client, fragment);
        client.restartLocation();
        return Unit.INSTANCE;
    }
}
