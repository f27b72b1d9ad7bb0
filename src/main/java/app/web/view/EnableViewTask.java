/*
 * Runnable that re-enables one view; ToolbarClickListener posts it to undo a temporary disable.
 */
package app.web.view;

import android.view.View;

public class EnableViewTask implements Runnable {
	public final View view;

	public EnableViewTask(ToolbarClickListener toolbarClickListener, View view) {
		this.view = view;
	}

	@Override
	public void run() {
		view.setEnabled(true);
	}
}
