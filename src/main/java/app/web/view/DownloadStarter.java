/*
 * Hands WebView downloads to the system by opening the URL with an ACTION_VIEW intent in a new
 * task; user agent, disposition, MIME type and length are ignored.
 */
package app.web.view;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * DownloadListener for download events
 * 
 */
public class DownloadStarter implements DownloadListener {
	public final WebViewContainer owner;

	/**
	 * constructor
	 */
	public DownloadStarter(WebViewContainer owner) {
		this.owner = owner;
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
            String contentDisposition, String mimetype, long contentLength) {
		// Any failure, such as a malformed URL or no app handling the URI, is swallowed.
		try {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			owner.activity.startActivity(intent);
		} catch (Throwable ignored) {
		}
	}

}
