/*
 * Dismisses the controller's dialog only while it is showing, first removing pending messages with
 * code 1 from timeoutHandler; exceptions from either call are ignored.
 */
package app.web.view;

/**
 * Dismiss a dialog task
 */
public class DismissDialogTask implements Runnable {
	public final LoadingController controller;

	/**
	 * Constructor
	 */
	public DismissDialogTask(LoadingController controller) {
		this.controller = controller;
	}

	@Override
	public void run() {
		if (controller.dialog != null && controller.dialog.isShowing()) {
			try {
				controller.timeoutHandler.removeMessages(1);
				controller.dialog.dismiss();
			} catch (Exception e) {
			}
		}
	}
}
