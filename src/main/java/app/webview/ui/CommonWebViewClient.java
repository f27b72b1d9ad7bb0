/*
 * Keeps a web screen in step with the pages its WebView loads. At both the start and the end of a
 * load it calls CommonWebAct.injectUserInfo before the base handler. On start it records the URL
 * in the activity and shows or hides a view by whether the URL contains a string resource. On
 * finish it copies the page title into a text view, and links given to shouldOverrideUrlLoading
 * load in the same WebView.
 */
package app.webview.ui;

import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import selbevia.obfuscator.StringDecoder;

public final class CommonWebViewClient extends WebViewClient {
    /**
     * Set to VISIBLE (0) or GONE (8) on each page start that has a URL.
     */
    public final View contentView;
    public final TextView titleView;
    public final CommonWebAct activity;

    public CommonWebViewClient(CommonWebAct act, View view, TextView textView) {
        this.activity = act;
        this.contentView = view;
        this.titleView = textView;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        WebView webView2 = null;
        CommonWebAct.injectUserInfo(this.activity);
        super.onPageFinished(webView, url);
        TextView textView = this.titleView;
        WebView webView3 = this.activity.webView;
        if (webView3 != null) {
            webView2 = webView3;
        } else {
            byte[] bytes = {};
            StringDecoder.decode(bytes, "");
        }
        String title = webView2.getTitle();
        // A page with no title leaves the text view empty rather than showing null.
        textView.setText(title != null ? title : "");
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        CommonWebAct.injectUserInfo(this.activity);
        super.onPageStarted(webView, url, bitmap);
        if (url != null) {
            CommonWebAct act = this.activity;
            View view = this.contentView;
            act.url = url;
            String text = act.getString(2131755332);
            StringDecoder.decode(new byte[]{}, "");
            // Hidden while the URL contains the resource text
            view.setVisibility(StringsKt.contains(url, text, false) ? 8 : 0);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
        // Returning true reports the navigation as handled here, after the explicit loadUrl above.
        return true;
    }
}
