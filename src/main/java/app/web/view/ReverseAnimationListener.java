/*
 * Ends a backward page transition: when the slide-out animation finishes, it releases the outgoing
 * page and clears animating, re-enabling touch and back handling.
 */
package app.web.view;

import android.view.animation.Animation;

/**
 * Animation listener
 * 
 */
public class ReverseAnimationListener extends AnimationListenerBase {
	public final WebPageView host;
	public final WebBrowserView page;

	/**
	 * Constructor
	 */
	public ReverseAnimationListener(WebPageView host, WebBrowserView page) {
		super(host, null);
		this.host = host;
		this.page = page;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		page.release();
		host.animating = false;
	}
}
