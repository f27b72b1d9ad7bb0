/*
 * Chrome callbacks for a WebBrowserView whose chromeProxy must be a WebPageView: result prompts
 * finish the activity, progress drives the bar, and titles fill the toolbar.
 */
package app.web.view;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * for custom browser behaviour
 */
public class WebChromeHandler extends WebChromeClient {

	public final WebBrowserView owner;

	/**
	 * Constructor
	 */
	public WebChromeHandler(WebBrowserView owner) {
		super();
		this.owner = owner;
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		WebPageView host = (WebPageView) owner.chromeProxy;
		// 收到结果码时关闭页面
		if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
			host.activity.runOnUiThread(new FinishActivityTask(host));
		}
		// Every prompt is cancelled and true is returned, so WebView never shows its own prompt
		// dialog.
		result.cancel();
		return true;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			owner.progressbar.setVisibility(View.INVISIBLE);
		} else {
			// The bar is shown again only from INVISIBLE, and progress 100 hides it again.
			if (View.INVISIBLE == owner.progressbar.getVisibility()) {
				owner.progressbar.setVisibility(View.VISIBLE);
			}
			owner.progressbar.setProgress(newProgress);
		}
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		WebPageView host = (WebPageView) owner.chromeProxy;
		// Titles that look like addresses are skipped, e.g. one starting with http, or the title
		// index.html when the URL ends in index.html.
		if (!title.startsWith("http") && !owner.getUrl().endsWith(title)) {
			host.currentPage.getTitle().setText(title);
		}
	}
}
