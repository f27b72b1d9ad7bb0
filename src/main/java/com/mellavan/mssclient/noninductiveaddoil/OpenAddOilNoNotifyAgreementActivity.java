/*
 * Shows an agreement page: initData sets the title, wires an acknowledge button and a back icon,
 * and loads a URL string into a WebView with JavaScript enabled.
 */
package com.mellavan.mssclient.noninductiveaddoil;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.mellavan.mssclient.R;

import app.config.values.StringConstants;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class OpenAddOilNoNotifyAgreementActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_add_oil_no_notify_agreement;
    }

    /**
     * Intentionally empty; all setup happens in initData.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        TextView agreementTitle=(TextView)findViewById(R.id.agreementTitle);
        agreementTitle.setText(StringDecoder.decode(new byte[]{}, ""));
        Button btn_know = (Button)findViewById(R.id.btn_know);
        btn_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int code = StringConstants.agreementCode;
                throw null;
            }
        });
        findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon only closes this page.
                finish();
            }
        });
        String url= StringDecoder.decode(new byte[]{}, "");
        WebView mWebView=(WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true); // 启用JS
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(url);
    }

    @Override
    public void onClickEvent(View v) {

    }
}
