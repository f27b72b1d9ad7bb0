/*
 * Shows a payment page in a WebView and lets its JavaScript close this screen, also close the
 * recharge and account detail screens, or report a successful payment. initData reads the page URL
 * and an optional title from the Intent, configures the view, registers a bridge object and a
 * URL-intercepting client, then loads the page. URLs with one prefix are sent to the system as an
 * Intent, while URLs matching another pattern are stored in redirectUrl and reloaded by onResume
 * each time the activity resumes.
 */
package com.mellavan.mssclient.wxapi;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.ewallet.MyEWalletAccountDetailActivity;
import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Objects;

import app.location.gps.ConfigHolder;
import app.dialog.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import selbevia.obfuscator.StringDecoder;


public class WeiXinWebPayActivity extends BaseActivity {


    public WebView webView;

    /**
     * Null until shouldOverrideUrlLoading sees a matching URL; while null, onResume leaves the
     * page as it is.
     */
    public String redirectUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webpay;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {

        String url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // A null or empty title extra falls back to a fixed title, so the title bar always has
        // text.
        if (TextUtils.isEmpty(title)) {
            initTitle(StringDecoder.decode(new byte[]{}, ""));
        } else {
            initTitle(title);
        }

        webView = findViewById(R.id.webview_pay);
        // JavaScript and DOM storage are needed for the page's script and the bridge; wide
        // viewport with overview mode fits the page to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);

        // The page calls WeiXinJsInterface under this fixed name, so it must match its script.
        webView.addJavascriptInterface(new WeiXinJsInterface(), StringDecoder.decode(new byte[]{}, ""));
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                if (sslErrorHandler != null) {
                    // Cancelling aborts the load of any page whose certificate fails rather than
                    // continuing.
                    sslErrorHandler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                ConfigHolder configHolder = ConfigHolder.instance;
                StringDecoder.decode(new byte[]{}, "");
                StringDecoder.decode(new byte[]{}, "");
                Objects.requireNonNull(configHolder);
                try {
                    // Matching URLs go to the system and true stops the WebView loading them; if
                    // starting the Intent throws, the exception is dropped and false lets the
                    // WebView try the URL itself.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, ""))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""), Uri.parse(url));
                        startActivity(intent);
                        return true; //被拦截了
                    } else if (url.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        // Loaded normally, and kept so the page can be reloaded when the activity
                        // comes back to the foreground.
                        redirectUrl = url;
                    }
                } catch (Exception e) {
                }
                return false;

            }
        });
        webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {

            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(webView, s, s1, jsResult);
            }
        });
        webView.loadUrl(url);
    }


    @Override
    public void onClickEvent(View v) {

    }

    public class WeiXinJsInterface {

        @JavascriptInterface
        public void webViewBack() {
            WeiXinWebPayActivity.this.finish();
        }

        @JavascriptInterface
        public void webViewBackHome() {
            // Both screens are finished only when their static instance is set, so the flow back
            // from payment is closed in one call.
            if (RechargeActivity.instance != null)
                RechargeActivity.instance.finish();
            if (MyEWalletAccountDetailActivity.instance != null)
                MyEWalletAccountDetailActivity.instance.finish();
            WeiXinWebPayActivity.this.finish();
        }

        @JavascriptInterface
        public void webViewWeiPaySuccess(boolean payIsSucess) {
            if (payIsSucess) {
                // Event code 10004 is posted on the default EventBus for subscribers elsewhere; a
                // false argument leaves this screen open.
                EventBus.getDefault().post(new EventMessage(10004));
                WeiXinWebPayActivity.this.finish();
            }
        }
    }

    @Override
    public void onResume() {
        // The reload comes before super.onResume and repeats on every resume once a redirect URL
        // is stored.
        if (redirectUrl != null) {
            ConfigHolder configHolder = ConfigHolder.instance;
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(configHolder);
            webView.loadUrl(redirectUrl);
        }
        super.onResume();
    }

}
