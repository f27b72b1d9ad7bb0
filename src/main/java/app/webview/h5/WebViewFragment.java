/*
 * Hosts a web page in a WebView built in code, with a progress bar and a script bridge through
 * which the page can ask for another URL. After the first page load it asks for permission once:
 * LocationStartAction runs on grant and DelayedReloadAction on decline, and both end in
 * ReloadPageTask. The webView field, set in onViewCreated, is read by ReloadPageTask, h5_exchange
 * and onDestroy.
 */
package app.webview.h5;

import com.selrotro.lib.smart.assistant.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.dispatch.ThreadDispatcher;
import app.location.AmapLocationManager;
import app.renberia.init.ImageUtils;

import org.json.JSONObject;

import runtimepermission.PermissionRequest;
import runtimepermission.kotlin.DeclinedCallback;
import runtimepermission.kotlin.PermissionRequestHandle;

import selbevia.obfuscator.StringDecoder;

public final class WebViewFragment extends Fragment {
    /**
     * Set on the first onPageFinished and never cleared here, so the permission flow runs once per
     * fragment instance even though ReloadPageTask reloads the page.
     */
    public boolean pageLoaded;
    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        StringDecoder.decode(new byte[]{}, "");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the location callback and stops locating, so a pending result cannot schedule a
        // reload against a destroyed WebView.
        AmapLocationManager client = AmapLocationManager.getInstance(null);
        client.callback = null;
        client.locationClient.stopLocation();
        WebView wv = this.webView;
        if (wv == null) {
            StringDecoder.decode(new byte[]{}, "");
            wv = null;
        }
        // The WebView must still have a parent, or a NullPointerException is thrown.
        // removeAllViews clears every child of that parent, not only the WebView, before destroy
        // is called.
        ViewParent parent = wv.getParent();
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, ""));
        }
        ViewGroup group = (ViewGroup)parent;
        group.removeAllViews();
        wv.destroy();
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, "");
        super.onViewCreated(rootView, savedInstanceState);
        ViewGroup container = (ViewGroup)rootView;
        WebView wv = new WebView(this.requireContext());
        this.webView = wv;
        WebViewClient client = new WebViewClient() {
            // Loads every navigated URL in this same WebView and returns true, so links stay
            // inside the fragment.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (view != null) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                final WebViewFragment fragment = WebViewFragment.this;
                // Only the first finished page starts the permission request; later loads,
                // including those from ReloadPageTask, skip it.
                if (!fragment.pageLoaded) {
                    fragment.pageLoaded = true;
                    PermissionRequestHandle pickRequest = ImageUtils.createFragmentRequest(fragment, new String[]{}, new LocationStartAction(fragment));
                    DelayedReloadAction callback = new DelayedReloadAction(fragment);
                    PermissionRequest holder = pickRequest.request;
                    // The decline path wraps DelayedReloadAction and adds it to the request's
                    // declinedCallbacks list, while LocationStartAction was passed to
                    // createFragmentRequest above.
                    DeclinedCallback listener = new DeclinedCallback(callback);
                    holder.declinedCallbacks.add(listener);
                }
            }
        };
        wv.setWebViewClient(client);
        View progressView = rootView.findViewById(R.id.progress_bar);
        StringDecoder.decode(new byte[]{}, "");
        ProgressBar progressBar = (ProgressBar)progressView;
        wv.setWebChromeClient(new ProgressChromeClient(progressBar));
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // JavaScript and DOM storage are enabled for the page, and mixed HTTP content on an HTTPS
        // page is blocked.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Exposes this fragment to page scripts under a fixed name; only methods marked
        // JavascriptInterface, here h5_exchange, are callable.
        wv.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, ""));
        String baseUrl = this.getString(R.string.url_paid_test);
        String suffix = StringDecoder.decode(new byte[]{}, "");
        String url = Intrinsics.stringPlus(baseUrl, suffix);
        wv.loadUrl(url);
        // Index 0 puts the WebView first among the root's children, so later children such as the
        // progress bar draw over it.
        container.addView(wv, 0);
    }

    /**
     * Page script calls this off the UI thread, so the URL load is posted through ThreadDispatcher
     * instead of running here.
     */
    @JavascriptInterface
    public final void h5_exchange(String json) {
        StringDecoder.decode(new byte[]{}, "");
        class LoadUrlTask extends Lambda implements Function0 {
            LoadUrlTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                try {
                    WebView wv = WebViewFragment.this.webView;
                    if (wv == null) {
                        StringDecoder.decode(new byte[]{}, "");
                        wv = null;
                    }
                    // Malformed JSON throws here and the catch below rethrows it unchanged;
                    // optString returns an empty string when the key is absent.
                    JSONObject jsonObj = new JSONObject(json);
                    String url = jsonObj.optString(StringDecoder.decode(new byte[]{}, ""));
                    wv.loadUrl(url);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // rethrows checked exceptions, such as a JSON parse failure, without wrapping them
            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }
        ThreadDispatcher.INSTANCE.postTask(new LoadUrlTask());
    }

    public static final int DEFAULT_FLAG = 0;
}
