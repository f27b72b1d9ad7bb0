/*
 * Holds the platform file-chooser params as an AdapterClickListener.Base so ChromeClientBase can
 * hand them to the delegate. Only the params are kept.
 */
package app.webkit.chrome;

import android.webkit.WebChromeClient;

public final class FileChooserParamsAdapter extends app.webkit.core.api.AdapterClickListener.Base {
    public WebChromeClient.FileChooserParams fileChooserParams;

    public FileChooserParamsAdapter(ChromeClientBase chromeClientBase, WebChromeClient.FileChooserParams fileChooserParams) {
        this.fileChooserParams = fileChooserParams;
    }
}
