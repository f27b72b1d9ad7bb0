/*
 * Hosts one WebView inside a PayContainer: the constructor configures it, adds it and attaches a
 * ResultWebViewClient. Back presses may store a result message in ResultStatusHelper and finish
 * the activity.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.reflect.Method;

import app.gateway.UserAgentHelper;
import app.result.ResultStatus;
import app.result.ResultStatusHelper;
import app.result.ResultWebViewClient;

public class PayWebView extends PayContainer {

    public WebView webView;
    public ResultWebViewClient webViewClient;

    public PayWebView(Activity activity) {
        super(activity);
        webView = new WebView(activity);
        configureWebView(webView, activity);
        addView(webView);
        webViewClient = new ResultWebViewClient(activity);
        webView.setWebViewClient(webViewClient);
    }

    @Override
    public void release() {
        webViewClient.release();
        removeAllViews();
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Always returns true, so the back press is always consumed. With history and a recorded load
     * error, it stores a network-error result and finishes. With history and no error, it does
     * nothing. With no history, it stores the cancelled result and finishes.
     */
    @Override
    public boolean handleBack() {
        if (webView.canGoBack()) {
            if (webViewClient.hasLoadError()) {
                ResultStatus status = ResultStatus.fromCode(ResultStatus.NETWORK_ERROR.getCode());
                String msg = ResultStatusHelper.formatResult(status.getCode(), status.getMemo(), "");
                ResultStatusHelper.setMessage(msg);
                activity.finish();
            }
        } else {
            ResultStatusHelper.setMessage(ResultStatusHelper.cancelledResult());
            activity.finish();
        }
        return true;
    }

    public final void configureWebView(final WebView webView, final Context context) {
        WebSettings settings = webView.getSettings();
        String userAgent = settings.getUserAgentString();
        String suffix = UserAgentHelper.getUserAgentSuffix(context);
        // The helper's suffix is appended, so the stock user agent string stays intact at the
        // front.
        settings.setUserAgentString(userAgent + suffix);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Raises the minimum font size by 8 over its current value, so 8 becomes 16.
        settings.setMinimumFontSize(settings.getMinimumFontSize() + 8);
        settings.setAllowFileAccess(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setDomStorageEnabled(true);
        // Cached content is used whenever present, even if stale, and the network only on a cache
        // miss.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.resumeTimers();
        webView.setVerticalScrollbarOverlay(true);
        webView.setDownloadListener(new ExternalDownloadListener(this));

        // Remove JavaScript bridges that the system WebView may expose
        try {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Throwable ignored) {
            // Fall back to a reflective lookup
            try {
                // Reflective path for when the direct calls throw; errors here are ignored too, so
                // configuration never fails at this step.
                Method remove = webView.getClass().getMethod("removeJavascriptInterface");
                if (remove != null) {
                    remove.invoke(webView, "searchBoxJavaBridge_");
                    remove.invoke(webView, "accessibility");
                    remove.invoke(webView, "accessibilityTraversal");
                }
            } catch (Throwable ignored2) {
            }
        }
    }
}
