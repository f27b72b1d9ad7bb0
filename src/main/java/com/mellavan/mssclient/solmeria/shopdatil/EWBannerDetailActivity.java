/*
 * Opens a WebView page for a banner or a message passed in the intent. initData reads both extras,
 * configures the WebView, loads the banner's imgUrl, and then loads the message's URL and sets its
 * title. When both extras are present, the message load comes last and replaces the banner page.
 */
package com.mellavan.mssclient.solmeria.shopdatil;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BannerInfo;
import com.mellavan.mssclient.bean.UpdateMessageInfo;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class EWBannerDetailActivity extends BaseActivity {
    public BannerInfo bannerInfo;
    public UpdateMessageInfo messageInfo;

    @Override
    public int getLayoutId() {
        return 2131492948;
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        // Either extra may be absent; each is used only when non-null.
        bannerInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        messageInfo = getIntent().getParcelableExtra(StringDecoder.decode(new byte[]{}, ""));
        // Clicks go to onClick, which finishes the screen for the back icon.
        findViewById(R.id.iv_banner_back).setOnClickListener(this);
        WebView webView = findViewById(R.id.wv_web_view);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // Single-column layout reflows content, while wide viewport plus overview mode fit the
        // page to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        // Keeps WebView from saving form passwords.
        webSettings.setSavePassword(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        if (bannerInfo != null) {
            webView.loadUrl(bannerInfo.getImgUrl());
        }
        if (messageInfo != null) {
            webView.loadUrl(messageInfo.getMessageURL());
            initTitle(messageInfo.getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_banner_back)
            finish();
    }

    @Override
    public void onClickEvent(View v) {
    }

}
