/*
 * Handles a click on a web screen's back control by stepping its WebView back through history or
 * closing the screen. When the activity's current URL contains the activity's key, it goes back
 * three history entries in a row. Otherwise it goes back one entry if the WebView can, and
 * finishes the activity when it cannot.
 */
package app.webview.ui;

import kotlin.text.StringsKt;
import android.view.View;

import com.selrotro.lib.smart.assistant.common.webview.CommonWebAct;
import com.tencent.smtt.sdk.WebView;

import selbevia.obfuscator.StringDecoder;

public final class BackButtonListener implements View.OnClickListener {
    /**
     * Web screen whose url, key and webView fields are read fresh on every click.
     */
    public final CommonWebAct activity;

    public BackButtonListener(CommonWebAct act) {
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        CommonWebAct act = activity;
        byte[] initialValue = {};
        StringDecoder.decode(initialValue, "");
        String currentUrl = act.url;
        if (currentUrl == null) {
            StringDecoder.decode(initialValue, "");
            currentUrl = null;
        }
        WebView webView = null;
        // This is a case-sensitive substring test. A match takes the three-step path and returns
        // before the one-step check below is reached.
        if (StringsKt.contains(currentUrl, act.key, false)) {
            // Go back three pages at once
            WebView webView2 = act.webView;
            if (webView2 == null) {
                StringDecoder.decode(initialValue, "");
                webView2 = null;
            }
            webView2.goBack();
            WebView webView12 = act.webView;
            if (webView12 == null) {
                StringDecoder.decode(initialValue, "");
                webView12 = null;
            }
            webView12.goBack();
            WebView webView13 = act.webView;
            if (webView13 != null) {
                webView = webView13;
            } else {
                StringDecoder.decode(initialValue, "");
            }
            webView.goBack();
            return;
        }
        WebView webView3 = act.webView;
        if (webView3 == null) {
            StringDecoder.decode(initialValue, "");
            webView3 = null;
        }
        // With no earlier entry to return to, the click closes the screen instead of calling
        // goBack.
        if (webView3.canGoBack()) {
            WebView webView4 = act.webView;
            if (webView4 != null) {
                webView = webView4;
            } else {
                StringDecoder.decode(initialValue, "");
            }
            webView.goBack();
            return;
        }
        act.finish();
    }
}
