/*
 * Keeps each navigation inside the activity's WebView, dismisses the activity's dialogs when a
 * page finishes loading, and cancels loading whenever an SSL error is reported.
 */
package app.webview.chrome;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellavan.mssclient.solmeria.orderlist.orderlube.EWLubeWebViewActivity;

public class CustomWebViewClient extends WebViewClient {

    public final EWLubeWebViewActivity activity;

    public CustomWebViewClient(EWLubeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL here and returning true stops WebView from handing the link to another
        // app.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.dismissDialogs();
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling the handler aborts the load instead of proceeding past the certificate error.
        sslErrorHandler.cancel();
    }
}
