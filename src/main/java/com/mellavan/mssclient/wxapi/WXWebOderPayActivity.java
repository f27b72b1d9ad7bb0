/*
 * Loads an order payment page in a WebView and then opens PaySuccessActivity carrying the order
 * number, pay type, pay source and pull-in info read from the launching Intent. initData copies
 * those extras into fields, registers a bridge object and a URL-intercepting client, and loads the
 * page. The success screen is opened either when the page's script calls payResult or on any
 * onResume after the first, and both paths finish this activity.
 */
package com.mellavan.mssclient.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.AddOilPullinInfo;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.PaySuccessActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;


public class WXWebOderPayActivity extends BaseActivity {

    /**
     * Public key for the pay source extra, so callers can set the value initData reads into
     * paySource.
     */
    public static String intentExtraKey = StringDecoder.decode(new byte[]{}, "");
    public WebView webView;
    public String redirectUrl;
    public String orderNo;
    /**
     * Read with default 0 when the extra is absent and passed on unchanged to the success screen.
     */
    public int payType;

    public AddOilPullinInfo pullinInfo;

    public String paySource;

    @Override
    public int getLayoutId() {
        return R.layout.activity_webpay;
    }

    @Override
    public void initViews() {

    }

    /**
     * True only for the resume that follows creation; onResume clears it at its end so that only
     * later resumes trigger the success screen.
     */
    public boolean firstResume = true;

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        String url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        this.orderNo = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        this.paySource = getIntent().getStringExtra(intentExtraKey);
        this.pullinInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        this.payType = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, ""), 0);

        webView = findViewById(R.id.webview_pay);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);

        // The page reaches PayResultJsInterface through this fixed name.
        webView.addJavascriptInterface(new PayResultJsInterface(), StringDecoder.decode(new byte[]{}, ""));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                try {
                    // Matching URLs are opened by the system and returning true keeps the WebView
                    // from loading them; if starting the Intent throws, the exception is dropped
                    // and false lets the WebView load the URL.
                    if (url.startsWith(StringDecoder.decode(new byte[]{}, ""))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, ""), Uri.parse(url));
                        WXWebOderPayActivity.this.startActivity(intent);
                        return true; //被拦截了
                    } else if (url.contains(StringDecoder.decode(new byte[]{}, ""))) {
                        // Loaded normally now, and remembered so onResume can reload it later.
                        redirectUrl = url;
                    }
                } catch (Exception e) {
                }
                return false;
            }


        });
        webView.loadUrl(url);
    }

    // 此内部类方法名字不要写错，不然JS会找不到
    public class PayResultJsInterface {

        @JavascriptInterface
        public void payResult() {
            // Carries the same four values as the forwarding in onResume, so the success screen
            // gets identical data whichever path fires.
            Intent fillSuccess = new Intent(WXWebOderPayActivity.this, PaySuccessActivity.class);
            fillSuccess.putExtra(StringDecoder.decode(new byte[]{}, ""), orderNo);
            fillSuccess.putExtra(StringDecoder.decode(new byte[]{}, ""), payType);
            fillSuccess.putExtra(PaySuccessActivity.EXTRA_PAY_TYPE, paySource);
            fillSuccess.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
            WXWebOderPayActivity.this.startActivity(fillSuccess);
            finish();
        }
    }


    @Override
    public void onClickEvent(View v) {

    }

    @Override
    public void onResume() {
        if (redirectUrl != null) {
            // The reload happens before super.onResume; on a later resume the block below then
            // starts the success screen and finishes in the same call.
            webView.loadUrl(redirectUrl);
        }
        super.onResume();
        // Any resume after the first, such as coming back from the activity started in
        // shouldOverrideUrlLoading, is taken as the end of payment without checking a result.
        if (!firstResume) {
            Intent fillSuccess = new Intent(WXWebOderPayActivity.this, PaySuccessActivity.class);
            fillSuccess.putExtra(StringDecoder.decode(new byte[]{}, ""), orderNo);
            fillSuccess.putExtra(StringDecoder.decode(new byte[]{}, ""), payType);
            fillSuccess.putExtra(PaySuccessActivity.EXTRA_PAY_TYPE, paySource);
            fillSuccess.putExtra(StringDecoder.decode(new byte[]{}, ""), pullinInfo);
            WXWebOderPayActivity.this.startActivity(fillSuccess);
            finish();
        }
        firstResume = false;
    }

}
