/*
 * When its animation ends, removes the given page from the host, loads the stored URL into the
 * host's current page and clears animating so touches and back work again.
 */
package app.web.view;

import android.view.animation.Animation;

/**
 * Animation listener
 * 
 */
public class LoadUrlAnimationListener extends AnimationListenerBase {
	public final WebPageView host;
	public final WebBrowserView page;
	public final String url;

	/**
	 * Constructor
	 */
	public LoadUrlAnimationListener(WebPageView host, WebBrowserView page, String url) {
		super(host, null);
		this.host = host;
		this.page = page;
		this.url = url;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		host.removeView(page);
		host.currentPage.webView.loadUrl(url);
		host.animating = false;
	}
}
