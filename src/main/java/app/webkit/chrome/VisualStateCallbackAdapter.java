/*
 * Visual-state callback whose constructor keeps nothing and whose onComplete ignores the request
 * id it is given.
 */
package app.webkit.chrome;

import android.webkit.WebView;

public final class VisualStateCallbackAdapter extends WebView.VisualStateCallback {
    public VisualStateCallbackAdapter(ExtensionHolder extensionHolder) {
    }

    @Override
    public final void onComplete(long j) {
    }
}
