/*
 * Click handler that only calls hideLoading on the DownloadPanel passed to its constructor.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

	public final DownloadPanel holder;

	public RetryClickListener(DownloadPanel holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View view) {
		holder.hideLoading();
	}
}
