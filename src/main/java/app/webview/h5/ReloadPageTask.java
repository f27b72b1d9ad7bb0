/*
 * Injects the saved city into the page with a script and then reloads the page.
 * DelayedReloadAction and LocationResultHandler both post it with a 200 ms delay.
 */
package app.webview.h5;

import com.tencent.smtt.sdk.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.location.AmapLocationManager;

import selbevia.obfuscator.StringDecoder;

public final class ReloadPageTask extends Lambda implements Function0 {
    public final WebViewFragment fragment;

    public ReloadPageTask(WebViewFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        final WebViewFragment fragment = this.fragment;
        WebView webView = fragment.webView;
        if (webView == null) {
            StringDecoder.decode(new byte[]{}, "");
            webView = null;
        }
        AmapLocationManager client = AmapLocationManager.getInstance(null);
        String address = client.getSavedCity();
        // The script is the saved city placed between two fixed fragments, run without a result
        // callback.
        final StringBuilder script = new StringBuilder(StringDecoder.decode(new byte[]{}, ""));
        script.append(address);
        script.append(StringDecoder.decode(new byte[]{}, ""));
        webView.evaluateJavascript(script.toString(), null);
        // Reloading fires onPageFinished again, but WebViewFragment's pageLoaded flag keeps the
        // permission request from repeating.
        webView.reload();
        return Unit.INSTANCE;
    }
}
