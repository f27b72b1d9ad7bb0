/*
 * Callback that receives an integer progress value.
 */
package app.pay.nocard.listeners;

public interface ProgressCallback {
	void onProgress(final int progress);
}
