/*
 * Reacts to page events for a BrowserView. Each page start arms a 30-second timeout and each
 * finish cancels it. Load errors show the error page, and link navigation is either intercepted
 * for prefixes in allowedUrls or loaded in the same view.
 */
package app.payform.widget;

import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;

public final class PageClient extends WebViewClient {

	public final BrowserView browser;

	public PageClient(BrowserView browser, byte unused) {
		this.browser = browser;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// A new Timer is needed per page because the previous one may already be cancelled; 30000
		// ms is 30 seconds.
		browser.timer = new Timer();
		PageTimeoutTask task = new PageTimeoutTask(this);
		browser.timer.schedule(task, 30000L);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {

		String match = null;
		// The first prefix in list order that the URL starts with wins; a null or empty URL never
		// matches.
		if (browser.allowedUrls != null && browser.allowedUrls.size() != 0) {
			if (url != null && url.length() > 0) {
				for (int i = 0; (browser.allowedUrls != null)
						&& (i < browser.allowedUrls.size()); i++) {
					if (url.startsWith(browser.allowedUrls.get(i))) {
						match = browser.allowedUrls.get(i);
						break;
					}
				}
			}
		}

		if (match != null) {
			Message msg = browser.handler.obtainMessage(4);
			msg.obj = url;
			browser.handler.sendMessage(msg);
			// Returning true stops the WebView from loading the matched URL itself.
			return true;
		}

		// Unmatched URLs are loaded explicitly in this view and true is returned, so navigation
		// stays inside it.
		view.loadUrl(url);
		return true;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		browser.showErrorPage();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// Cancelling the current timer drops the pending timeout, and purge removes the cancelled
		// task from its queue.
		browser.timer.cancel();
		browser.timer.purge();
	}
}
