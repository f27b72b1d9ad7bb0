/*
 * Exposes a WebView HTTP auth handler as a CardHost by storing it in target.
 */
package app.webkit.chrome;

import android.webkit.HttpAuthHandler;

public final class HttpAuthHandlerAdapter extends app.webkit.core.api.CardHost {

    public HttpAuthHandlerAdapter(HttpAuthHandler handler) {
        this.target=handler;
    }
}
