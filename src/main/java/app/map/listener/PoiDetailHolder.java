/*
 * Keeps one shared ResponseCallback for RoutePoints values, built when the class loads and reached
 * through INSTANCE.
 */
package app.map.listener;

import net.callback.ResponseCallback;

public final class PoiDetailHolder extends ResponseCallback<RoutePoints> {

    public static final PoiDetailHolder INSTANCE;

    static {
        PoiDetailHolder quJie = new PoiDetailHolder();
        INSTANCE = quJie;
    }
}
