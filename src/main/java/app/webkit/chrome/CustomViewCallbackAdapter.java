/*
 * Gives a custom-view callback the app's ActivityResultCallback type, but the constructor stores
 * neither argument.
 */
package app.webkit.chrome;

import android.webkit.WebChromeClient;

public final class CustomViewCallbackAdapter implements app.webkit.core.api.ActivityResultCallback {

    public CustomViewCallbackAdapter(ChromeClientDelegate chromeClientDelegate, WebChromeClient.CustomViewCallback customViewCallback) {
    }
}
