/*
 * Watches load progress for a BrowserView and posts message 1 at 100. That message marks the page
 * finished and swaps the loading view for the web layout.
 */
package app.payform.widget;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class ProgressClient extends WebChromeClient {

	public final BrowserView browser;

	public ProgressClient(BrowserView browser, byte unused) {
		this.browser = browser;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			browser.handler.sendEmptyMessage(1);
		}
	}
}
