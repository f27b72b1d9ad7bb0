/*
 * Each global layout pass posts an empty message to the scroll view's handler with a 5 ms delay,
 * so the handler runs shortly after layout.
 */
package app.ui.form;

import android.os.Handler;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	public final ObservableScrollView owner;
	
	public LayoutListener(ObservableScrollView view) {
		owner = view;
	}

	@Override
	public final void onGlobalLayout() {
		Handler handler = owner.handler;
		handler.sendMessageDelayed(handler.obtainMessage(), 5);
	}
}
