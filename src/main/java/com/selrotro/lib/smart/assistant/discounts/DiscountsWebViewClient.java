/*
 * Keeps each link the page follows inside the same WebView by loading the URL there and returning
 * true.
 */
package com.selrotro.lib.smart.assistant.discounts;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public final class DiscountsWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
