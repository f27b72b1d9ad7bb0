/*
 * Progress callback that passes each reported value, together with its page, to the static
 * LoginPayView.selectCard.
 */
package app.pay.nocard.listeners;

public final class StatusListener implements ProgressCallback {
	public final LoginPayView page;

	public StatusListener(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onProgress(int progress) {
		LoginPayView.selectCard(page, progress);
	}
}
