/*
 * Shows a page named by an intent extra in a Tencent WebView and lets that page drive the app. The
 * activity registers itself as the page's JavaScript bridge, and each h5_ method wraps its work in
 * a task posted to the UI thread. onCreate attaches one headless PhotoPickerFragment, builds the
 * view tree, wires progress and title handling through the chrome and view clients, and loads the
 * URL. Back presses walk page history first. injectUserInfo pushes session values into the page a
 * limited number of times, and onDestroy detaches and destroys the WebView.
 */
package com.selrotro.lib.smart.assistant.common.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selrotro.lib.smart.assistant.api.router.libapp.RouterLibApp;
import com.draroren.ag35.remotekey.router.Router;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.user.session.UserSession;

import app.photo.picker.PhotoPickerFragment;
import app.webview.ui.BackButtonListener;
import app.webview.ui.BackPressTask;
import app.webview.ui.CommonWebViewClient;
import app.webview.ui.FinishResultTask;
import app.webview.ui.JsonActionTask;
import app.webview.ui.JsonOptionTask;
import app.webview.ui.JsonRefreshTask;
import app.webview.ui.LibAppRefreshTask;
import app.webview.ui.ProgressChromeClient;
import app.webview.ui.RefreshAndFinishTask;
import app.webview.ui.RefreshResultTask;

import selbevia.obfuscator.StringDecoder;

public class CommonWebAct extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final String key = StringDecoder.decode(new byte[]{},"");

    /**
     * Set in onCreate, either to the fragment restored under its tag or to a new one added without
     * a container.
     */
    public PhotoPickerFragment fragment;

    /**
     * Like the other h5_ methods, this only builds a task and hands it to runOnUiThread, so
     * activity and view work runs on the main thread whichever thread the page's call arrives on.
     * This one passes both the page's argument and the activity to JsonOptionTask.
     */
    @JavascriptInterface
    public final void h5_bindingDevice(String bindParam) {
        StringDecoder.decode(new byte[]{},"");
        runOnUiThread(new JsonOptionTask(bindParam, this));
    }

    @JavascriptInterface
    public final void h5_getcard(String reappearParam) {
        StringDecoder.decode(new byte[]{},"");
        // Only the page's argument is handed on; this task gets no reference to the activity.
        runOnUiThread(new JsonRefreshTask(reappearParam));
    }

    @JavascriptInterface
    public final void h5_goback() {
        runOnUiThread(new BackPressTask(this));
    }

    @JavascriptInterface
    public final void h5_renzheng(String reappearParam) {
        StringDecoder.decode(new byte[]{},"");
        runOnUiThread(new RefreshResultTask(this));
    }

    @JavascriptInterface
    public final void h5_rights(String rightsParam) {
        StringDecoder.decode(new byte[]{},"");
        runOnUiThread(new JsonActionTask(rightsParam, this));
    }

    @JavascriptInterface
    public final void h5_shiming(String reappearParam) {
        StringDecoder.decode(new byte[]{},"");
        runOnUiThread(new FinishResultTask(this));
    }

    @JavascriptInterface
    public final void h5_shimingok(String reappearParam) {
        StringDecoder.decode(new byte[]{},"");
        // Reuses one shared task instance instead of creating a new object per call.
        runOnUiThread(LibAppRefreshTask.INSTANCE);
    }

    @JavascriptInterface
    public final void h5_vehicleunbind(String unbindParam) {
        StringDecoder.decode(new byte[]{},"");
        runOnUiThread(new RefreshAndFinishTask(this));
    }

    public WebView webView;

    public String url;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result, whatever its request code, stops the RouterLibApp service when
        // the router provides one.
        if (resultCode == -1) {
            RouterLibApp routerLibApp = Router.getService(RouterLibApp.class);
            if (routerLibApp != null) {
                routerLibApp.stop();
            }
        }
    }

    @Override
    public void onBackPressed() {
        WebView webView = this.webView;
        if (webView == null) {
            StringDecoder.decode(new byte[]{},"");
            webView = null;
        }
        // Page history is consumed first. Only when the WebView has no earlier entry does the
        // press close the activity as usual.
        if (webView.canGoBack()) {
            WebView currentWebView = this.webView;
            if (currentWebView == null) {
                StringDecoder.decode(new byte[]{},"");
                currentWebView = null;
            }
            currentWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoPickerFragment photoPickerFragment = null;
        // On restore, the fragment manager has already re-added the tagged fragment. It is looked
        // up rather than created again, which would leave two pickers attached.
        if (savedInstanceState != null) {
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(new byte[]{},""));
            if (existingFragment != null) {
                this.fragment = (PhotoPickerFragment) existingFragment;
            } else {
                throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
            }
        }
        if (savedInstanceState == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.setReorderingAllowed(true);
            PhotoPickerFragment newFragment = new PhotoPickerFragment();
            this.fragment = newFragment;
            FragmentTransaction pendingTransaction = transaction;
            if (newFragment == null) {
                StringDecoder.decode(new byte[]{},"");
            } else {
                photoPickerFragment = newFragment;
            }
            // Adding with a tag and no container id attaches the fragment without a view. The
            // restore path searches for that same tag.
            pendingTransaction.add(photoPickerFragment, StringDecoder.decode(new byte[]{},""));
            transaction.commit();
            StringDecoder.decode(new byte[]{},"");
        }
        setContentView(2131493320);
        View titleBar = findViewById(2131298437);
        TextView richTitleView = (TextView) findViewById(2131296443);
        // 8 is View.GONE, so the title bar starts hidden. CommonWebViewClient is given both the
        // bar and the title view below.
        titleBar.setVisibility(8);
        titleBar.findViewById(2131296442).setOnClickListener(new BackButtonListener(this));
        ViewGroup container = (ViewGroup) findViewById(2131299175);
        ProgressBar progressBar = (ProgressBar) findViewById(2131298074);
        WebView webView = new WebView(this);
        this.webView = webView;
        // Inserted at index 0, so children already in the container come after it in drawing
        // order.
        container.addView(webView, 0);
        webView.setWebChromeClient(new ProgressChromeClient(progressBar, this));
        webView.setWebViewClient(new CommonWebViewClient(this, titleBar, richTitleView));
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the bridge registered below to be reachable. DOM storage lets
        // the page keep local data.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Exposes this activity's @JavascriptInterface methods to the page's scripts under the
        // decoded name.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{},""));
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},""));
        // Without the extra, nothing is loaded and the WebView stays empty.
        if (stringExtra != null) {
            webView.loadUrl(stringExtra);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView = this.webView;
        if (webView == null) {
            StringDecoder.decode(new byte[]{},"");
            webView = null;
        }
        // removeAllViews clears every child of the WebView's parent, not only the WebView, before
        // the WebView itself is destroyed.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeAllViews();
            webView.destroy();
            return;
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{},""));
    }

    // Passes the session's token, nickname and app name to the page, at most twice.
    public static final void injectUserInfo(CommonWebAct activity) {
        // retryCount starts at 1. The first call raises it to 2 and the second to 3; from then on
        // this check fails and nothing is sent.
        if (activity.retryCount <= 2) {
            activity.retryCount++;
            WebView webView = activity.webView;
            if (webView == null) {
                StringDecoder.decode(new byte[]{},"");
                webView = null;
            }
            String token = (String) UserSession.getInstance(null).getTokenPair().first;
            String nickname = UserSession.getInstance(null).getNickname();
            String appName = UserSession.getInstance(null).appName;
            // Each value is sent only when non-empty; TextUtils.isEmpty also treats null as empty.
            // The value is concatenated between two decoded strings to form a script, and the
            // result callback is null because no return value is read.
            if (!TextUtils.isEmpty(token)) {
                webView.evaluateJavascript(StringDecoder.decode(new byte[]{},"") + token + StringDecoder.decode(new byte[]{},""), null);
            }
            if (!TextUtils.isEmpty(nickname)) {
                webView.evaluateJavascript(StringDecoder.decode(new byte[]{},"") + nickname + StringDecoder.decode(new byte[]{},""), null);
            }
            if (!TextUtils.isEmpty(appName)) {
                webView.evaluateJavascript(StringDecoder.decode(new byte[]{},"") + appName + StringDecoder.decode(new byte[]{},""), null);
            }
        }
    }

    /**
     * Counts calls to injectUserInfo against the limit checked there.
     */
    public int retryCount = 1;
}
