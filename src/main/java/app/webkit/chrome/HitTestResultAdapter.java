/*
 * Holds a WebView hit-test result as a StatRecord. Only the result is kept, not the holder.
 */
package app.webkit.chrome;

import android.webkit.WebView;

public final class HitTestResultAdapter implements app.ixmetix.api.StatRecord {
    public WebView.HitTestResult hitTestResult;

    public HitTestResultAdapter(ExtensionHolder extensionHolder, WebView.HitTestResult hitTestResult) {
        this.hitTestResult=hitTestResult;
    }
}
