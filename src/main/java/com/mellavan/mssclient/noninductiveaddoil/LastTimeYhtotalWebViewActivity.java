/*
 * Shows a web page in a ProgressWebView, set up from intent extras, and lets the page's JavaScript
 * drive native navigation. initData reads the extras, wires the title bar and back button,
 * configures the WebView and its client, then either loads the URL directly or posts it to a fixed
 * address, depending on its prefix. initViews reads autoSubmit, which only initData assigns, so
 * its invoice request fires only if initData has run first. onActivityResult reloads the stored
 * url with a chosen invoice's id. JsInterface closes this screen and, depending on fromPage,
 * finishes other flow screens through their static instance fields or posts an EventMessage.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.dravavio.qiwu.R;
import com.mellavan.mssclient.bean.EventMessage;
import com.mellavan.mssclient.bean.MyInvoiceInfo;
import com.mellavan.mssclient.view.ProgressWebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Objects;

import app.common.util.CommonUtils;
import app.json.JsonUtils.ParamMap;
import app.dialog.BaseActivity;
import app.addoil.callbacks.LastTimeInvoiceCallback;
import app.config.values.StringConstants;
import app.location.gps.ConfigHolder;
import app.net.callback.ApiClient;

import selbevia.obfuscator.StringDecoder;

public class LastTimeYhtotalWebViewActivity extends BaseActivity {

    /**
     * Assigned in initData; onActivityResult reuses it to reload, so it must be set before a
     * result arrives.
     */
    public ProgressWebView webView;
    /**
     * Base address from the intent; onActivityResult appends the selected invoice id to it.
     */
    public String url;
    public MyInvoiceInfo invoiceInfo;
    /**
     * Picks which group of screens backToWallet closes; null or empty falls to the EventBus
     * branch.
     */
    public String fromPage;
    /**
     * Name and value of the query pair appended when shouldOverrideUrlLoading rewrites a redirect.
     */
    public String queryParam;
    public String queryValue;
    public boolean autoSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yhtotal_webview;
    }

    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void initViews() {
        // Off unless the intent set the flag, because getBooleanExtra defaults to false.
        if (autoSubmit) {
            ParamMap map = new ParamMap();
            map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getStringSixteen());
            // The response goes to LastTimeInvoiceCallback, which gets a reference to this
            // activity.
            ApiClient.getInstance().postWithTimestamp(StringConstants.INVOICE_URL, map,
                    new LastTimeInvoiceCallback(LastTimeYhtotalWebViewActivity.this));
        }
    }

    @Override
    public void initData() {
        // 获取信息
        url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        fromPage = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        queryParam = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        queryValue = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        autoSubmit = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, ""), false);

        // 设置标题栏
        initTitle(title);
        // 获取控件
        findViewById(R.id.iv_back).setOnClickListener(this);
        webView = findViewById(R.id.webview);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        WebSettings settings = webView.getSettings();
        // JavaScript must be on, or the page cannot call the methods registered below.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        // 添加js调用接口
        webView.addJavascriptInterface(new JsInterface(), StringDecoder.decode(new byte[]{}, ""));
        webView.setWebViewClient(new WebViewClient() {
            // 设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//对页面重定向的处理
                // Only URLs that contain the first marker and lack the second are reloaded with
                // queryParam and queryValue appended; returning true stops the WebView from also
                // loading the unmodified URL. Every other URL gets the default handling.
                if (url.contains(StringDecoder.decode(new byte[]{}, "")) && !url.contains(StringDecoder.decode(new byte[]{}, ""))) {
                    view.loadUrl(CommonUtils.newBuilderWith(url)
                            .append(StringDecoder.decode(new byte[]{}, "")).append(queryParam)
                            .append(StringDecoder.decode(new byte[]{}, "")).append(queryValue)
                            .toString());
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.getTitle();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page is not shown over that
                // connection.
                handler.cancel();
            }
        });
        // 加载网址
        if (url.startsWith(StringDecoder.decode(new byte[]{}, ""))) {
            webView.loadUrl(url);
        } else {
            String postUrl = StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            StringDecoder.decode(new byte[]{}, "");
            webView.postUrl(postUrl, (StringDecoder.decode(new byte[]{}, "") + url).getBytes());

        }
        ConfigHolder configHolder = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException here if ConfigHolder.instance has not been set.
        Objects.requireNonNull(configHolder);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择发票后回调
        if (resultCode == 2 && requestCode == 1) {

            invoiceInfo = data.getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
            // If the extra is missing, nothing reloads. Otherwise url plus a fixed separator plus
            // the customer invoice id is loaded.
            if (invoiceInfo != null) {
                String resultUrl = url +
                        StringDecoder.decode(new byte[]{}, "") + invoiceInfo.getCustinvId();
                webView.loadUrl(resultUrl);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * js接口
     */
    public class JsInterface {
        @JavascriptInterface
        public void backToWallet() {
            // The page calls these methods on a WebView thread, not the main thread. Each static
            // instance is null-checked because the screen it refers to may already be gone. With
            // an empty or unmatched fromPage, event code 10002 is posted for subscribers instead.
            // This activity finishes in every branch.
            if (!TextUtils.isEmpty(fromPage) && fromPage.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (QuickPassRefuelingWaterActivity.instance != null) {
                    QuickPassRefuelingWaterActivity.instance.finish();
                }
                if (ChoiceOilGunActivity.instance != null) {
                    ChoiceOilGunActivity.instance.finish();
                }
                if (QuickPassSuccessActivity.instance != null) {
                    QuickPassSuccessActivity.instance.finish();
                }
                if (QuickPassOrderActivity.instance != null) {
                    QuickPassOrderActivity.instance.finish();
                }
            } else if (!TextUtils.isEmpty(fromPage) && fromPage.equals(StringDecoder.decode(new byte[]{}, ""))) {
                if (ArriveStationAddOilingActivity.currentActivity != null) {
                    ArriveStationAddOilingActivity.currentActivity.finish();
                }
                if (NoticeofRefuelingActivity.instance != null) {
                    NoticeofRefuelingActivity.instance.finish();
                }
            } else {
                EventBus.getDefault().post(new EventMessage(10002));
            }
            finish();
        }

        @JavascriptInterface
        public void webViewBack() {
            finish();
        }

        @JavascriptInterface
        public void webViewCcbDcPaySuccess(boolean success) {
            // A false result does nothing, so the page stays open. True posts event 10004 and
            // closes the screen.
            if (success) {
                EventBus.getDefault().post(new EventMessage(10004));
                finish();
            }
        }

        @JavascriptInterface
        public void webViewBackHome() {
            // Closes the checkout, order and refueling screens that are still alive, then this
            // one.
            if (QuickPayCheckoutActivity.instance != null) {
                QuickPayCheckoutActivity.instance.finish();
            }
            if (QuickPassOrderActivity.instance != null) {
                QuickPassOrderActivity.instance.finish();
            }
            if (QuickPassRefuelingWaterActivity.instance != null) {
                QuickPassRefuelingWaterActivity.instance.finish();
            }
            finish();
        }
    }
}
