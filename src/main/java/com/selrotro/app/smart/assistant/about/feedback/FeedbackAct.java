/*
 * Shows a web feedback page in an in-app WebView and lets the page pick photos and go back.
 * onCreate restores or adds a PhotoPickerFragment under FRAGMENT_TAG, inserts the WebView into the
 * layout, attaches ProgressChromeClient for progress and file choosing, and loads the page URL
 * with the current time appended. The first onPageFinished sets pageLoaded and calls
 * reloadWithScripts, which runs three scripts carrying session values on the main thread and then
 * reloads the page. onDestroy detaches and destroys the WebView.
 */
package com.selrotro.app.smart.assistant.about.feedback;

import app.session.SessionManager;
import app.thread.dispatch.MainThreadDispatcher;
import app.photo.picker.PhotoPickerFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import selbevia.obfuscator.StringDecoder;

/**
 * 意见反馈
 */
public final class FeedbackAct extends AppCompatActivity{
    /**
     * Tag under which the picker fragment is stored, so onCreate can find it again after the
     * activity is recreated.
     */
    public static final String FRAGMENT_TAG = StringDecoder.decode(new byte[]{}, "");
    public static final Companion Companion = new Companion(null);
    /**
     * Set on the first finished load, so that the load caused by reloadWithScripts' own reload
     * does not start it again.
     */
    public boolean pageLoaded;
    /**
     * Handles file-chooser requests from the page; ProgressChromeClient reaches it through
     * getFeedbackFragment.
     */
    public PhotoPickerFragment feedbackFragment;

    /**
     * The static accessors let the anonymous WebViewClient and ProgressChromeClient reach this
     * activity's state.
     */
    public static final boolean triggerReload(FeedbackAct act) {
        return act.reloadWithScripts();
    }

    public static final PhotoPickerFragment getFeedbackFragment(FeedbackAct act) {
        return act.feedbackFragment;
    }

    public static final boolean isPageLoaded(FeedbackAct act) {
        return act.pageLoaded;
    }

    public static final void setPageLoaded(FeedbackAct act, boolean z) {
        act.pageLoaded = z;
    }

    public WebView webView;

    public static final WebView getWebView(FeedbackAct act) {
        return act.webView;
    }


    public static final void goBack(FeedbackAct act) {
        StringDecoder.decode(new byte[]{}, "");
        act.onBackPressed();
    }

    public final boolean reloadWithScripts() {
        // 在主线程注入脚本后重新加载页面
        final class ReloadScriptsLambda extends Lambda<Unit> implements Function0<Unit> {
            ReloadScriptsLambda() {
                super(0);
            }

            @Override
            public Unit invoke() {
                if (getWebView(FeedbackAct.this) == null) {
                    StringDecoder.decode(new byte[]{}, "");
                    throw null;
                }
                WebView thisWebView = getWebView(FeedbackAct.this);
                // The request value, dialog ID and session ID are read from the session manager
                // when the task runs, not when it is posted.
                String rPsd = (String) SessionManager.getInstance(null).getRequestPsd().first;
                String dialogId = SessionManager.getInstance(null).getDialogId();
                String sessionId = SessionManager.getInstance(null).getSessionId();
                // Each script puts one value between fixed text; the three run in this order
                // before the reload.
                thisWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, "") + rPsd + StringDecoder.decode(new byte[]{}, ""), null);
                thisWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, "") + dialogId + StringDecoder.decode(new byte[]{}, ""), null);
                thisWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, "") + sessionId + StringDecoder.decode(new byte[]{}, ""), null);
                // The reload fires onPageFinished again, and pageLoaded stops it from calling this
                // method a second time.
                thisWebView.reload();
                return Unit.INSTANCE;
            }
        }
        // The task is posted through the main-thread dispatcher because WebView calls must run on
        // the UI thread; callers here ignore the result.
        return MainThreadDispatcher.dispatch$default(MainThreadDispatcher.INSTANCE, 0L, new ReloadScriptsLambda(), 1, null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Unit unit;
        super.onCreate(bundle);
        // A non-null bundle means the activity is being recreated and the fragment manager may
        // still hold the picker, so it is reused instead of being added twice.
        if (bundle != null) {
            Fragment existing = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            if (existing != null) {
                feedbackFragment = (PhotoPickerFragment) existing;
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
        } else {
            unit = null;
        }
        // unit is still null on a fresh start, or when no fragment was found under the tag.
        if (unit == null) {
            feedbackFragment = new PhotoPickerFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            PhotoPickerFragment fragment = feedbackFragment;
            if (fragment == null) {
                StringDecoder.decode(new byte[]{}, "");
                throw null;
            }
            // The fragment is added without a container, so it takes no place in the layout and
            // serves only the picker.
            transaction.add(fragment, FRAGMENT_TAG).commit();
        }
        setContentView(2131493294);

        ViewGroup container = findViewById(2131298895);
        ProgressBar progressBar = findViewById(2131297817);
        // The WebView is created in code and inserted at index 0 of the container, so it is drawn
        // beneath the container's other children.
        WebView webView = new WebView(this);
        this.webView = webView;
        container.addView(webView, 0);

        webView.setWebChromeClient(new ProgressChromeClient(progressBar, this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                // Only the first finished load starts the script injection.
                if (!isPageLoaded(FeedbackAct.this)) {
                    setPageLoaded(FeedbackAct.this, true);
                    triggerReload(FeedbackAct.this);
                }
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Exposes this activity to page scripts, which lets the page call h5_goback.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, ""));
        // The appended current time makes the URL different each time the page is opened.
        webView.loadUrl(getString(2131755294) + StringDecoder.decode(new byte[]{}, "") + System.currentTimeMillis());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WebView webView = this.webView;
        if (webView == null) {
            StringDecoder.decode(new byte[]{}, "");
            throw null;
        }
        // The WebView is detached from its container before destroy is called.
        ViewParent parent = webView.getParent();
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        ((ViewGroup) parent).removeAllViews();
        webView.destroy();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The page calls this on a background thread, so goBack is posted to the UI thread, where
     * onBackPressed must run.
     */
    @JavascriptInterface
    @Keep
    public final void h5_goback() {
        runOnUiThread(() -> goBack(this));
    }
}
