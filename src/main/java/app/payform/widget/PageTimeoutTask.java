/*
 * Fires on the timer thread when a page load times out. It posts message 3 unless the page has
 * finished, then cancels the timer.
 */
package app.payform.widget;

import java.util.TimerTask;

public final class PageTimeoutTask extends TimerTask {

	public final PageClient client;

	public PageTimeoutTask(PageClient client) {
		this.client = client;
	}

	@Override
	public final void run() {
		if (!client.browser.finished) {
			client.browser.handler.sendEmptyMessage(3);
		}
		client.browser.timer.cancel();
		client.browser.timer.purge();
	}
}
