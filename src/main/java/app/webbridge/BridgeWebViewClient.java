/*
 * WebViewClient installed by the bridge; its constructor ignores both arguments, and page-finished
 * events do nothing.
 */
package app.webbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BridgeWebViewClient extends WebViewClient {
    public BridgeWebViewClient(WebViewJavascriptBridge bridge, byte marker) {
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
    }
}
