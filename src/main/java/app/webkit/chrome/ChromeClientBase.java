/*
 * Base WebView chrome client that holds the app-side listener and delegate, and routes
 * file-chooser requests to the delegate after wrapping the platform params.
 */
package app.webkit.chrome;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public abstract class ChromeClientBase extends WebChromeClient {
    public app.webkit.core.api.ChromeListener listener;
    public app.webkit.core.api.AdapterClickListener delegate;

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        app.webkit.core.api.ChromeListener chromeListener = listener;
        app.webkit.core.api.AdapterClickListener adapterClickListener = delegate;
        // The adapter stays null when WebView passes no params, so the delegate must accept a null
        // adapter.
        FileChooserParamsAdapter adapter=null;
        if (fileChooserParams != null) {
           adapter=new FileChooserParamsAdapter(this,fileChooserParams);
        }
        // The delegate must be set before WebView calls this. The boolean it returns tells WebView
        // whether the app will answer valueCallback.
        return adapterClickListener.onShowFileChooser(chromeListener,valueCallback,adapter);
    }
}
