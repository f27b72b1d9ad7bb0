package app.web.view;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * general container
 * 
 */
public abstract class WebContainer extends FrameLayout {
	public Activity activity;

	/**
	 * Keeps the activity so subclasses can finish it or start intents from it.
	 */
	public WebContainer(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	public abstract void reset();

	public abstract void loadUrl(String url);

	/**
	 * when user presses system back
	 * @return whether back event is handled
	 */
	public abstract boolean onBackPressed();
}
