/*
 * Forwards each WebChromeClient callback it overrides to the AdapterClickListener delegate. Where
 * the platform passes a WebView, the delegate usually gets the ChromeListener instead. JsResult,
 * JsPromptResult, geolocation and custom-view callbacks are wrapped in adapter types before they
 * are handed over. The delegate and listener fields come from ChromeClientBase and are set once in
 * the constructor.
 */
package app.webkit.chrome;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Objects;

import app.webkit.core.api.DotViewHandler;
import app.ixmetix.api.StatConstants;

public final class ChromeClientDelegate extends ChromeClientBase {

    /**
     * Both fields are assigned here. No override checks the delegate for null, so it must be
     * non-null.
     */
    public ChromeClientDelegate(app.webkit.core.api.ChromeListener chromeListener, app.webkit.core.api.AdapterClickListener adapterClickListener) {
        listener = chromeListener;
        delegate = adapterClickListener;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        return delegate.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback<String[]> valueCallback) {
        delegate.getVisitedHistory(valueCallback);
    }

    @Override
    public final void onCloseWindow(WebView webView) {
        // The closing WebView is dropped, and the delegate receives the listener instead.
        delegate.onCloseWindow(listener);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return delegate.onConsoleMessage(consoleMessage);
    }

    @Override
    public final boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
        // message.obj holds the WebViewTransport that WebView supplies for the new window. The
        // cast throws if obj is any other type.
        WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) message.obj;
        // requireNonNull makes a missing listener fail here with a NullPointerException, before
        // the delegate is reached.
        DotViewHandler dotViewHandler = new DotViewHandler(Objects.requireNonNull(listener));
        // A fresh Message targeting a ChromeHandler on the main looper carries the DotViewHandler
        // to the delegate in place of the platform message.
        Message obtain = Message.obtain(new ChromeHandler(this, Looper.getMainLooper()));
        obtain.obj = dotViewHandler;
        // StatConstants.retryCount is 1 only while the delegate's onCreateWindow runs and is set
        // back to 0 afterward. If the delegate throws, the reset to 0 does not happen.
        StatConstants.retryCount = 1;
        boolean delegate2 = delegate.onCreateWindow(listener, z, z2, obtain);
        StatConstants.retryCount = 0;
        synchronized (dotViewHandler) {
        }
        webViewTransport.setWebView(null);
        if (webViewTransport.getWebView() != null) {
            message.sendToTarget();
        }
        return delegate2;
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        // The origin string passes through unchanged. The platform callback is wrapped so the
        // delegate answers through the app's GeolocationCallback type.
        delegate.onGeolocationPermissionsShowPrompt(str, new GeolocationCallbackAdapter(this, callback));
    }

    @Override
    public final void onHideCustomView() {
        delegate.onHideCustomView();
    }

    @Override
    public final boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // The JsResult is wrapped so the delegate can settle the dialog with confirm or cancel.
        // The beforeunload and confirm handlers below follow the same shape, each calling its own
        // delegate method.
        return delegate.onJsAlert(listener, str, str2, new JsResultAdapter(jsResult));
    }

    @Override
    public final boolean onJsBeforeUnload(WebView webView, String str, String str2, JsResult jsResult) {
        return delegate.onJsBeforeUnload(listener, str, str2, new JsResultAdapter(jsResult));
    }

    @Override
    public final boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
        return delegate.onJsConfirm(listener, str, str2, new JsResultAdapter(jsResult));
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        // The prompt handler also passes the default value (str3) and wraps a JsPromptResult
        // instead of a plain JsResult.
        return delegate.onJsPrompt(listener, str, str2, str3, new JsPromptResultAdapter(jsPromptResult));
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // The progress value i is forwarded unchanged, as WebView reports it on its 0 to 100
        // scale.
        delegate.onProgressChanged(listener, i);
    }

    @Override
    public final void onReceivedIcon(WebView webView, Bitmap bitmap) {
        delegate.onReceivedIcon(listener, bitmap);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String str) {
        delegate.onReceivedTitle(listener, str);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
        delegate.onReceivedTouchIconUrl(listener, str, z);
    }

    @Override
    public final void onRequestFocus(WebView webView) {
        delegate.onRequestFocus(listener);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        // The custom view is passed as is, and only its callback is wrapped.
        delegate.onShowCustomView(view, new CustomViewCallbackAdapter(this, customViewCallback));
    }
}
