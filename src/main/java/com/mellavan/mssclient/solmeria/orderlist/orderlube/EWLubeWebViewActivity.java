/*
 * Opens a signed lube-order page in a WebView. initData takes the URL, merchant id, channel id and
 * signing secret from StringConstants and the order id and type from the intent, then adds the
 * current time in milliseconds. It sorts the five parameters by key, wraps their key-value text in
 * the secret on both sides and hashes the result to form a signature. Those parameters and the
 * uppercase signature are appended to the URL, and the WebView is configured and loaded. Back
 * presses step through page history first, and onDestroy empties and detaches the WebView before
 * destroying it.
 */
package com.mellavan.mssclient.solmeria.orderlist.orderlube;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mellavan.mssclient.R;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.webview.chrome.BackNavigationListener;
import app.webview.chrome.CustomChromeClient;
import app.webview.chrome.CustomWebViewClient;
import app.dialog.BaseActivity;

import selbevia.obfuscator.StringDecoder;

public class EWLubeWebViewActivity extends BaseActivity {

    public WebView webView;

    public String requestUrl;
    public String merchantId;
    public String channelId;
    public String orderId;
    public String orderType;
    public String timestamp;
    public String signSecret;


    @Override
    public void initData() {
        initTitle(StringDecoder.decode(new byte[]{}, ""));
        webView = (WebView) findViewById(R.id.eW_6400_web_view);
        findViewById(R.id.ll_page_title_content__back_iv_back).setOnClickListener(new BackNavigationListener(this));
        showLoadingDialog();
        requestUrl = StringConstants.EW_LUBE_URL;
        merchantId = StringConstants.EW_LUBE_MERCHANT_ID;
        channelId = StringConstants.EW_LUBE_CHANNEL_ID;
        signSecret = StringConstants.EW_LUBE_SIGN_SECRET;
        orderId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        orderType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, ""));
        // The timestamp is read once, so the signed value and the value placed in the URL are
        // identical.
        timestamp = String.valueOf(System.currentTimeMillis());
        Map<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, ""), merchantId);
        map.put(StringDecoder.decode(new byte[]{}, ""), channelId);
        map.put(StringDecoder.decode(new byte[]{}, ""), orderId);
        map.put(StringDecoder.decode(new byte[]{}, ""), timestamp);
        map.put(StringDecoder.decode(new byte[]{}, ""), orderType);
        // 按键排序后拼接签名原文
        Map treeMap = new TreeMap(new KeyComparator());
        treeMap.putAll(map);
        StringBuffer mStringBuffer = new StringBuffer();
        mStringBuffer.append(signSecret);
        Set set = treeMap.entrySet();

        for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each entry adds its key, a decoded separator and then its value; a missing intent
            // extra gives a null value, which StringBuffer appends as the text null.
            mStringBuffer.append((String) entry.getKey() + StringDecoder.decode(new byte[]{}, "")).append((String) entry.getValue());
        }
        // Appending the secret a second time brackets the parameter text with it at both ends.
        mStringBuffer.append(signSecret);
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        mStringBuffer.toString();
        // The signature is the uppercased output of AppUtils.md5Encrypt, and only this hash
        // reaches the URL, never the secret itself.
        String md5Str = AppUtils.md5Encrypt(mStringBuffer.toString()).toUpperCase();
        // The URL is rebuilt from the same values that were signed, each with decoded separators
        // around it, and the signature comes last.
        StringBuffer fullUrlSb = new StringBuffer(requestUrl).append(StringDecoder.decode(new byte[]{}, ""));
        fullUrlSb.append(StringDecoder.decode(new byte[]{}, "")).append(merchantId + StringDecoder.decode(new byte[]{}, ""));
        fullUrlSb.append(StringDecoder.decode(new byte[]{}, "")).append(channelId + StringDecoder.decode(new byte[]{}, ""));
        fullUrlSb.append(StringDecoder.decode(new byte[]{}, "")).append(orderType + StringDecoder.decode(new byte[]{}, ""));
        fullUrlSb.append(StringDecoder.decode(new byte[]{}, "")).append(orderId + StringDecoder.decode(new byte[]{}, ""));
        fullUrlSb.append(StringDecoder.decode(new byte[]{}, "")).append(timestamp + StringDecoder.decode(new byte[]{}, ""));
        fullUrlSb.append(StringDecoder.decode(new byte[]{}, "")).append(md5Str);
        requestUrl = fullUrlSb.toString();
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        fullUrlSb.toString();
        // Settings are applied before loadUrl, so the first page already loads with JavaScript on
        // and caching off.
        initWebSetting();
        webView.loadUrl(requestUrl);
        // Both clients receive this activity.
        webView.setWebViewClient(new CustomWebViewClient(this));
        webView.setWebChromeClient(new CustomChromeClient(this));

    }

    private void initWebSetting() {
        WebSettings mWebSettings = webView.getSettings();
        // 设置支持javaScript脚本
        mWebSettings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode fits the page width to the screen.
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);// 设置可以支持缩放
        mWebSettings.setBuiltInZoomControls(true);//support zoom
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不加载缓存
        mWebSettings.setAllowFileAccess(true);//必须把这个设置为true，否则file协议的文件无法读取
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setDefaultTextEncodingName(StringDecoder.decode(new byte[]{}, ""));
        // https页面中不加载http资源
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ew_web;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onClickEvent(View v) {


    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Loading empty content stops the current page before the history is cleared and the
            // view is removed from its parent and destroyed; setting webView to null lets this
            // block run only once.
            webView.loadDataWithBaseURL(null, "",
                    StringDecoder.decode(new byte[]{}, ""),
                    StringDecoder.decode(new byte[]{}, ""), null);
            webView.clearHistory();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while the WebView has history; otherwise the activity
        // handles the key as usual.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Orders keys by natural String order; both arguments are cast to String, so only String keys
     * may be compared.
     */
    public class KeyComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return ((String) o1).compareTo((String) o2);
        }

    }
}
