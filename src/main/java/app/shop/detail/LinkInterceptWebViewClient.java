/*
 * Keeps link navigation inside the WebView: each requested URL is loaded into the same view and
 * true is returned; the activity argument is ignored.
 */
package app.shop.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

public class LinkInterceptWebViewClient extends WebViewClient {
    public LinkInterceptWebViewClient(NewDaoProductDetailsActivity newDaoProductDetailsActivity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        webView.loadUrl(str);
        return true;
    }
}
