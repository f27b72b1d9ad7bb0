package app.web.chrome;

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

/**
 * Passes WebChromeClient callbacks to the ChromeDelegate. Most callbacks hand the delegate the
 * stored webView instead of their WebView argument. JS results, geolocation callbacks and
 * custom-view callbacks are wrapped before they are passed on.
 */
public final class WebChromeClientBridge extends ChromeClientBase {

    /**
     * Constructor for WebChromeClientBridge
     * Initializes the WebViewHost and ChromeDelegate
     * 
     * @param webView The WebViewHost instance
     * @param delegate The ChromeDelegate instance
     */
    public WebChromeClientBridge(app.web.core.model.WebViewHost webView, app.web.core.model.ChromeDelegate delegate) {
        // These fields are inherited from ChromeClientBase. Every delegated callback reads them.
        this.webView = webView; // Initialize the WebViewHost
        this.delegate = delegate; // Initialize the ChromeDelegate
    }

    // Override methods from ChromeClientBase to delegate their functionality to the delegate

    /**
     * Delegates getDefaultVideoPoster to the delegate
     * @return The default video poster Bitmap
     */
    @Override
    public final Bitmap getDefaultVideoPoster() {
        return delegate.getDefaultVideoPoster(); // Delegate the method to the delegate
    }

    /**
     * Delegates getVideoLoadingProgressView to the delegate
     * @return The view for video loading progress
     */
    @Override
    public final View getVideoLoadingProgressView() {
        return delegate.getVideoLoadingProgressView(); // Delegate the method to the delegate
    }

    /**
     * Delegates getVisitedHistory to the delegate
     * @param callback The callback for visited history
     */
    @Override
    public final void getVisitedHistory(ValueCallback<String[]> callback) {
        // Unlike the other callbacks, this one is passed on unwrapped.
        delegate.getVisitedHistory(callback); // Delegate the method to the delegate
    }

    /**
     * Delegates onCloseWindow to the delegate
     * @param window The WebView being closed
     */
    @Override
    public final void onCloseWindow(WebView window) {
        // The window argument is ignored; the delegate always gets the stored webView.
        delegate.onCloseWindow(webView); // Delegate the method to the delegate
    }

    /**
     * Delegates onConsoleMessage to the delegate
     * @param message The console message
     * @return true if the message was handled, false otherwise
     */
    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        // The delegate's answer goes back to WebView; true means the message was handled.
        return delegate.onConsoleMessage(message); // Delegate the method to the delegate
    }

    /**
     * Handles window creation and delegates to the delegate
     * @param view The WebView initiating the window creation
     * @param dialog Whether the window is a dialog
     * @param userGesture Whether the user initiated the gesture
     * @param resultMsg The message to send back to the WebView
     * @return true if the delegate handled the window creation
     */
    @Override
    public final boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        // For onCreateWindow, WebView puts a WebViewTransport in resultMsg.obj. The wrapper built
        // next throws at once if webView is null.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj; // Get the transport object from the message

        // Create a new WebViewWrapper for the delegate
        app.web.core.model.WebViewWrapper wrapper = new app.web.core.model.WebViewWrapper(Objects.requireNonNull(webView));
        // The delegate never sees resultMsg. It gets this message, whose obj is the wrapper and
        // whose target drops anything sent to it. After the call, the wrapper's view decides what
        // goes into the transport.
        Message msg = Message.obtain(new CallbackHandler(this, Looper.getMainLooper())); // Create a new message for the callback
        msg.obj = wrapper; // Set the WebViewWrapper as the object of the message

        // Mark that a window is being created
        app.web.core.model.impl.state.WindowState.creatingWindow = 1;
        // creatingWindow is set to 1 just for this call and back to 0 after it returns.
        boolean b = delegate.onCreateWindow(webView, dialog, userGesture, msg); // Delegate the window creation

        // Clear the window-creation mark
        app.web.core.model.impl.state.WindowState.creatingWindow = 0;

        // If the wrapper's view is null, set the WebView to null in the transport
        if (wrapper.getView() == null) {
            // A wrapper with no view leaves the transport empty, so resultMsg is not sent below.
            transport.setWebView(null);

        } else {
            // Otherwise, set the WebView to the wrapper's view
            transport.setWebView((WebView) wrapper.getView().getCoreView());
        }
        // If the transport has a WebView, send the message to the target
        if (transport.getWebView() != null) {
            // WebView gets the new window only when a WebView was set in the transport.
            resultMsg.sendToTarget();
        }
        // This is the delegate's answer and can be true even when no window was handed back.
        return b; // Return the result of the delegate's window creation
    }

    /**
     * Delegates onGeolocationPermissionsHidePrompt to the delegate
     */
    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        delegate.onGeolocationPermissionsHidePrompt(); // Delegate the method to the delegate
    }

    /**
     * Delegates onGeolocationPermissionsShowPrompt to the delegate
     * @param origin The origin requesting geolocation permissions
     * @param callback The callback for geolocation permissions
     */
    @Override
    public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // A new wrapper holding this bridge and the original callback is made for each prompt.
        delegate.onGeolocationPermissionsShowPrompt(origin, new GeolocationCallbackWrapper(this, callback)); // Delegate the method to the delegate
    }

    /**
     * Delegates onHideCustomView to the delegate
     */
    @Override
    public final void onHideCustomView() {
        delegate.onHideCustomView(); // Delegate the method to the delegate
    }

    /**
     * Delegates onJsAlert to the delegate
     * @param view The WebView that initiated the JavaScript alert
     * @param url The URL of the page
     * @param message The message to display in the alert
     * @param result The result of the alert
     * @return true if the delegate handled the alert
     */
    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Each JS dialog gets a new JsResultWrapper around WebView's result; the same holds for
        // beforeunload, confirm and prompt.
        return delegate.onJsAlert(webView, url, message, new JsResultWrapper(result)); // Delegate the method to the delegate
    }

    /**
     * Delegates onJsBeforeUnload to the delegate
     * @param view The WebView that initiated the JavaScript beforeunload event
     * @param url The URL of the page
     * @param message The message to display in the beforeunload dialog
     * @param result The result of the beforeunload dialog
     * @return true if the delegate handled the beforeunload event
     */
    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        return delegate.onJsBeforeUnload(webView, url, message, new JsResultWrapper(result)); // Delegate the method to the delegate
    }

    /**
     * Delegates onJsConfirm to the delegate
     * @param view The WebView that initiated the JavaScript confirm dialog
     * @param url The URL of the page
     * @param message The message to display in the confirm dialog
     * @param result The result of the confirm dialog
     * @return true if the delegate handled the confirm dialog
     */
    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return delegate.onJsConfirm(webView, url, message, new JsResultWrapper(result)); // Delegate the method to the delegate
    }

    /**
     * Delegates onJsPrompt to the delegate
     * @param view The WebView that initiated the JavaScript prompt
     * @param url The URL of the page
     * @param message The message to display in the prompt
     * @param defaultValue The default value for the prompt
     * @param result The result of the prompt
     * @return true if the delegate handled the prompt
     */
    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return delegate.onJsPrompt(webView, url, message, defaultValue, new JsPromptResultWrapper(result)); // Delegate the method to the delegate
    }

    /**
     * Delegates onProgressChanged to the delegate
     * @param view The WebView that is loading
     * @param newProgress The new progress value (0-100)
     */
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Progress is passed on unchanged, in WebView's 0 to 100 range.
        delegate.onProgressChanged(webView, newProgress); // Delegate the method to the delegate
    }

    /**
     * Delegates onReceivedIcon to the delegate
     * @param view The WebView that received the icon
     * @param icon The Bitmap of the received icon
     */
    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        delegate.onReceivedIcon(webView, icon); // Delegate the method to the delegate
    }

    /**
     * Delegates onReceivedTitle to the delegate
     * @param view The WebView that received the title
     * @param title The title of the received page
     */
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        delegate.onReceivedTitle(webView, title); // Delegate the method to the delegate
    }

    /**
     * Delegates onReceivedTouchIconUrl to the delegate
     * @param view The WebView that received the touch icon URL
     * @param url The URL of the touch icon
     * @param isIcon Whether the touch icon is precomposed
     */
    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean isIcon) {
        delegate.onReceivedTouchIconUrl(webView, url, isIcon); // Delegate the method to the delegate
    }

    /**
     * Delegates onRequestFocus to the delegate
     * @param view The WebView that is requesting focus
     */
    @Override
    public final void onRequestFocus(WebView view) {
        delegate.onRequestFocus(webView); // Delegate the method to the delegate
    }

    /**
     * Delegates onShowCustomView to the delegate
     * @param view The custom view to show
     * @param callback The callback for the custom view
     */
    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // The custom view is passed on as is; only the callback is wrapped, together with this
        // bridge.
        delegate.onShowCustomView(view, new CustomViewCallbackWrapper(this, callback)); // Delegate the method to the delegate
    }
}
