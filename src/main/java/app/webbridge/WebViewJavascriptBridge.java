/*
 * Connects a WebView's JavaScript to native handlers. The constructor enables JavaScript, turns
 * off password saving and file access, exposes this object to the page as _WebViewJavascriptBridge
 * and installs the bridge's WebView and Chrome clients. Pages call _handleMessageFromJs either to
 * answer an earlier native message, matched by responseId in mMessageHandlers, or to invoke a
 * named handler from mResponseCallbacks, which is dispatched on the UI thread.
 */
package app.webbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WebViewJavascriptBridge implements Serializable {
    public WebViewJavascriptBridge(Activity activity, WebView webView, BridgeResultCallback javascriptCallback) {
        mActivity = activity;
        mWebView = webView;
        mResponseCallbacks = new HashMap();
        mMessageHandlers = new HashMap();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setAllowFileAccess(false);
        // From here on, the page can call _handleMessageFromJs through this name.
        webView.addJavascriptInterface(this, "_WebViewJavascriptBridge");
        webView.setWebViewClient(new BridgeWebViewClient(this, (byte) 0));
        webView.setWebChromeClient(new BridgeChromeClient(this, (byte) 0));
    }

    public Map mResponseCallbacks;
    public Map mMessageHandlers;
    public WebView mWebView;
    public Activity mActivity;

    @JavascriptInterface
    public void _handleMessageFromJs(final String data, final String responseId, final String responseData, final String callbackId, final String handlerName) {
        if (responseId != null) {
            BridgeResponse response = (BridgeResponse) mMessageHandlers.get(responseId);
            response.respond(responseData);
            // Each pending response is delivered once and then removed.
            mMessageHandlers.remove(responseId);

        } else {
            BridgeResponse response = null;
            if (callbackId != null) {
                // A reply object is built only when the page supplied a callbackId.
                response = new BridgeResponse(this, callbackId);
            }

            BridgeResultCallback handler;
            if (handlerName != null) {
                handler = (BridgeResultCallback) mResponseCallbacks.get(handlerName);
                // An unregistered handler name drops the message; a null name dispatches with a
                // null handler.
                if (handler == null)
                    return;
            } else {
                handler = null;
            }

            try {
                // JavaScript interface calls arrive on a WebView background thread, so dispatch
                // moves to the UI thread.
                mActivity.runOnUiThread(new BridgeDispatchTask(this, handler, data, response));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
