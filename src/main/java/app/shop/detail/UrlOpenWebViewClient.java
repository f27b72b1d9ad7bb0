/*
 * Keeps link navigation inside the same WebView by loading each requested URL itself and returning
 * true. The fragment argument is not stored.
 */
package app.shop.detail;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UrlOpenWebViewClient extends WebViewClient {
    public UrlOpenWebViewClient(GoodsDetailFragment2 goodsDetailFragment2) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
