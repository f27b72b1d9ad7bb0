/*
 * Hosts a JavaScript-enabled WebView whose page lifecycle runs through its own Handler.
 * PageClient, ProgressClient and PageTimeoutTask post numbered messages to that Handler.
 * handleMessage turns each message into a page load, a switch between the host panel's web layout
 * and loading view, an error page, or an external VIEW intent for download links. The clients
 * share the timer, finished and allowedUrls fields with this view, and the timer thread reaches
 * the view only through messages.
 */
package app.payform.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Timer;

import app.pay.nocard.listeners.BasePayPage;
import app.pay.nocard.listeners.DownloadPanel;

public final class BrowserView extends WebView implements Handler.Callback {

	public WebSettings settings = null;

	public Handler handler = null;

	public WebHost host = null;

	/**
	 * Each page start replaces this with a fresh Timer, because a cancelled Timer rejects any new
	 * task.
	 */
	public Timer timer = new Timer();

	/**
	 * Set only by message 1, when progress reaches 100; PageTimeoutTask reads it to decide whether
	 * a timeout shows the error page.
	 */
	public boolean finished = false;

	/**
	 * URL prefixes that PageClient turns into message 4 instead of loading; null or empty means
	 * every URL loads in place.
	 */
	public ArrayList<String> allowedUrls = null;

	@Override
	public final boolean handleMessage(Message msg) {
		// Message codes: 0 loads msg.obj, 1 marks the page complete, 2 shows the content, 3 shows
		// the error page, and 4 handles an intercepted link.
		switch (msg.what) {
		case 0:
			if (host != null) {
				DownloadPanel panel = (DownloadPanel) host;
				panel.webLayout.setVisibility(View.GONE);
				panel.loadingView.setVisibility(View.VISIBLE);
			}
			// A null obj loads the empty string rather than throwing.
			String url = (msg.obj != null) ? ((String) msg.obj) : "";
			this.loadUrl(url);
			break;
		// Case 3 draws the error page first and then shares the visibility switch below, but
		// leaves finished unchanged.
		case 3:
			showErrorPage();
			// falls through: the error page is shown like a loaded page
		case 1:
		case 2:
			if (msg.what == 1) {
				finished = true;
			}
			if (host != null) {
				DownloadPanel panel = (DownloadPanel) host;
				panel.webLayout.setVisibility(View.VISIBLE);
				panel.loadingView.setVisibility(View.GONE);
			}
			break;
		case 4:
			if (host != null && (host instanceof WebTarget)) {
				WebTarget target = ((WebTarget) host);
				String href = (String) msg.obj;
				BasePayPage page = (DownloadPanel) target;
				if (href != null && href.length() > 0 && href.startsWith("download://")) {
					String link = href.substring(11);
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setData(Uri.parse(link));
					page.context.startActivity(intent);
				}
			}
			break;
		default:
			break;
		}

		// Every message, unknown codes included, is reported as handled.
		return true;
	}

	public final void showErrorPage() {
		String message = "&#x7F51;&#x9875;&#x52A0;&#x8F7D;&#x5931;&#x8D25;&#xFF0C;&#x8BF7;&#x91CD;&#x8BD5;";
		// The entity-escaped text is wrapped in a centred div and loaded as UTF-8 HTML in place of
		// the current page.
		String error = String.format("<div align=\"center\">%s</div>", message);
		this.loadData(error, "text/html", "utf-8");
	}

	public BrowserView(Context context, WebHost host) {
		super(context);

		// The Handler binds to the Looper of the constructing thread, so timer and client messages
		// are all handled on that thread.
		handler = new Handler(this);
		this.host = host;
		this.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

		settings = this.getSettings();
		settings.setJavaScriptEnabled(true);

		this.setWebChromeClient(new ProgressClient(this, (byte) 0));
		this.setWebViewClient(new PageClient(this, (byte) 0));
	}
}
