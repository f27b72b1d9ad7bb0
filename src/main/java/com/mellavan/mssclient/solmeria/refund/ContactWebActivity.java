/*
 * Shows a web page inside a ProgressWebView. initData sets the title, reads the page URL from a
 * launching-intent extra, turns on JavaScript, wide-viewport, overview and DOM-storage settings,
 * and then loads the URL.
 */
package com.mellavan.mssclient.solmeria.refund;

import android.annotation.SuppressLint;
import android.view.View;
import com.tencent.smtt.sdk.WebSettings;

import com.mellavan.mssclient.view.ProgressWebView;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class ContactWebActivity extends BaseActivity {

    public ProgressWebView webView;

    @SuppressLint("JavascriptInterface")
    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{
        }, ""));
        String url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{
        }, ""));
        webView = (ProgressWebView) findViewById(2131296658);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Together with the next setting, this lays the page out at its viewport width and then
        // zooms it out to fit the view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // DOM storage lets loaded pages use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl(url);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return 2131492937;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClickEvent(View v) {

    }

}
