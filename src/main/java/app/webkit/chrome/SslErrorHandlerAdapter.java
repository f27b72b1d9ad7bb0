/*
 * Stores a WebView SSL error handler in BankCardPage's target field for use on the app side.
 */
package app.webkit.chrome;

import android.webkit.SslErrorHandler;

public final class SslErrorHandlerAdapter extends app.webkit.core.api.BankCardPage {

    public SslErrorHandlerAdapter(SslErrorHandler sslErrorHandler) {
        target=sslErrorHandler;
    }
}
