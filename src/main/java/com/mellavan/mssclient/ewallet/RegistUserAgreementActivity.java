/*
 * Shows a web page whose URL and optional title come from Intent extras; tapping the agree control
 * opens IDCertActivity and closes this page. All setup is in initViews, and initData is empty.
 */
package com.mellavan.mssclient.ewallet;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.mellavan.mssclient.R;

import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class RegistUserAgreementActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_eng_e_wallet_regist_user_agreement;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        Intent intent = getIntent();
        String url = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        String title = intent.getStringExtra(StringDecoder.decode(new byte[]{}, ""));

        // With no URL the screen shows a toast and finishes; the return keeps the title, listener
        // and WebView setup from running on a finishing activity.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // A missing or empty title extra falls back to a fixed default title.
        if (TextUtils.isEmpty(title)) {
            initTitle(StringDecoder.decode(new byte[]{}, ""));
        } else {
            initTitle(title);
        }

        findViewById(R.id.tv_agree1).setOnClickListener(this);

        WebView mWebView = findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);

    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_agree1) {
            startActivity(new Intent(this, IDCertActivity.class));
            // Finishing takes this page off the back stack, so pressing back in IDCertActivity
            // does not come back to it.
            finish();
        }
    }
}
