/*
 * Runnable finishing a WebPageView's activity, so callers can post the finish onto the UI thread.
 */
package app.web.view;

/**
 * Task to finish activity
 * 
 */
public class FinishActivityTask implements Runnable {
	public final WebPageView owner;

	/**
	 * constructor
	 */
	public FinishActivityTask(WebPageView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.finish();
	}
}
