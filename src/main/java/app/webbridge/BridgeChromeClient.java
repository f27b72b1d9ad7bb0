/*
 * Replaces WebView's JavaScript alert dialogs with short toasts on the bridge's activity and
 * swallows console messages.
 */
package app.webbridge;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

public final class BridgeChromeClient extends WebChromeClient {
    public final WebViewJavascriptBridge bridge;

    public BridgeChromeClient(WebViewJavascriptBridge bridge, byte marker) {
        this.bridge = bridge;
    }

    @Override
    public final boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        // Cancelling the result lets the page's alert() call return without a native dialog;
        // returning true tells WebView the alert is handled.
        result.cancel();
        Toast toast = Toast.makeText(bridge.mActivity,message,Toast.LENGTH_SHORT);
        toast.show();
        return true;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // True marks console messages as handled, so WebView does not log them itself.
        return true;
    }
}
