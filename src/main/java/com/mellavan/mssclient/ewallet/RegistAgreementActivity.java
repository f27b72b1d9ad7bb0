/*
 * Displays an agreement page in a WebView under a title bar. The right button accepts by opening
 * BindAddOilCardActivityOld and closing this page, while the left button only closes it.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.mellavan.mssclient.R;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class RegistAgreementActivity extends BaseActivity {
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));

        Button rightButton = (Button) findViewById(R.id.btnRight);
        rightButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing after starting the next screen removes the agreement page from the
                // back stack, so back from the card screen skips it.
                startActivity(new Intent(RegistAgreementActivity.this, BindAddOilCardActivityOld.class));
                finish();
            }
        });

        findViewById(R.id.btnLeft).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // JavaScript is enabled and a plain WebViewClient is attached before the load, so the
        // page's scripts run and links followed in it open inside this WebView rather than in a
        // browser.
        WebView webView = (WebView) this.findViewById(R.id.blog_content);
        //声明WebSettings子类
        WebSettings webSettings = webView.getSettings();
        //如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //创建WebViewClient对象
        WebViewClient webViewClient = new WebViewClient();
        //设置Web视图
        webView.setWebViewClient(webViewClient);
        webView.loadUrl(StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Left empty because both buttons use their own anonymous listeners.
     */
    @Override
    public void onClickEvent(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regit_agreement;
    }
}
