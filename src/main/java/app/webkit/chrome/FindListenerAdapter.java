/*
 * Relays WebView find-in-page results to a FindResultListener. The active match index, the match
 * count and the done-counting flag pass through unchanged. The ExtensionHolder argument is not
 * stored.
 */
package app.webkit.chrome;

import android.webkit.WebView;

public final class FindListenerAdapter implements WebView.FindListener {
    public final app.webkit.core.api.FindResultListener listener;

    public FindListenerAdapter(ExtensionHolder extensionHolder, app.webkit.core.api.FindResultListener findResultListener) {
        listener=findResultListener;
    }

    @Override
    public final void onFindResultReceived(int i, int i2, boolean z) {
        listener.onFindResultReceived(i,i2,z);
    }
}
