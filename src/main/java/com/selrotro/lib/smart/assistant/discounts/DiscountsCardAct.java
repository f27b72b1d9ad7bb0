/*
 * Hosts a web page in a WebView that is created at runtime and added to web_container; the URL
 * comes from a string extra of the launching intent. The page title is copied into card_title, and
 * location prompts are answered without asking the user. onCreate must set titleView before the
 * view is built. onDestroy detaches the view and destroys it.
 */
package com.selrotro.lib.smart.assistant.discounts;

import com.selrotro.lib.smart.assistant.R;

import support.ui.activity.BaseActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import selbevia.obfuscator.StringDecoder;

public final class DiscountsCardAct extends BaseActivity {
    public TextView titleView;
    /**
     * Set by createWebView and read by onDestroy.
     */
    public WebView webView;

    public static final void onBackClick(DiscountsCardAct act, View view) {
        act.finish();
    }

    public static final TextView getTitleView(DiscountsCardAct act) {
        return act.titleView;
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    public final WebView createWebView() {
        WebView webView = new WebView(this);
        this.webView = webView;
        webView.setWebViewClient(new DiscountsWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
                // Grants the origin location access without retaining the decision (retain =
                // false), so the next request reaches this method again.
                callback.invoke(origin, true, false);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                TextView titleView = DiscountsCardAct.getTitleView(DiscountsCardAct.this);
                // onCreate assigns titleView before createWebView runs, so it is set before any
                // title can arrive; if it were null, the throw raises a NullPointerException.
                if (titleView != null) {
                    titleView.setText(title);
                } else {
                    throw null;
                }
            }
        });
        WebSettings settings = webView.getSettings();
        // Turns on JavaScript and the DOM storage API for every page loaded in this view.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebView currentView = this.webView;
        if (currentView != null) {
            currentView.loadUrl(getIntent().getStringExtra(StringDecoder.decrypt(new byte[]{}, "")));
            return webView;
        }
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_discounts_card);
        findViewById(R.id.card_back_button).setOnClickListener(view -> onBackClick(DiscountsCardAct.this, view));
        View title = findViewById(R.id.card_title);
        this.titleView = (TextView) title;
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.web_container);
        viewGroup.addView(createWebView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView = this.webView;
        if (webView != null) {
            ViewParent parent = webView.getParent();
            // Removing all of the parent's children detaches the WebView before destroy() releases
            // it; a WebView with no parent leads to a NullPointerException instead.
            if (parent != null) {
                ((ViewGroup) parent).removeAllViews();
                webView.destroy();
                return;
            }
            throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, ""));
        }
        throw null;
    }
}
