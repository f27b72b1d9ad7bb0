/*
 * Stores a platform geolocation permission callback behind the app's GeolocationCallback type, so
 * ChromeClientDelegate can pass it to its delegate.
 */
package app.webkit.chrome;

import android.webkit.GeolocationPermissions;

public final class GeolocationCallbackAdapter implements app.webkit.core.api.GeolocationCallback {
    public GeolocationPermissions.Callback callback;

    public GeolocationCallbackAdapter(ChromeClientDelegate chromeClientDelegate, GeolocationPermissions.Callback callback2) {
        this.callback=callback2;
    }
}
