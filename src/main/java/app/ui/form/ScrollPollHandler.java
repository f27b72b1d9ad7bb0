/*
 * Polls the scroll offset. Each message reads getScrollY, and if the value differs from the stored
 * scrollY it stores it and posts another message after 5 ms. Polling therefore continues until two
 * reads agree. Every message, changed or not, passes the offset to the listener, which is cast to
 * BasePayPage.
 */
package app.ui.form;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.pay.nocard.listeners.BasePayPage;

public final class ScrollPollHandler extends Handler {
	
	public final ObservableScrollView scrollView;
	
	public ScrollPollHandler(ObservableScrollView view) {
		scrollView = view;
	}

	@Override
	public final void handleMessage(Message message) {
		int scrollY = scrollView.getScrollY();
    	if (scrollView.scrollY != scrollY) {
    		scrollView.scrollY = scrollY;
    		Handler handler = scrollView.handler;
    		handler.sendMessageDelayed(handler.obtainMessage(), 5);
    	}

    	// Once the listener is collected, get returns null and the notification is skipped.
    	WeakReference<ScrollCallback> reference = scrollView.listenerRef;
    	if (reference != null) {
    		ScrollCallback listener = reference.get();
    		if (listener != null) {
    			((BasePayPage) listener).updateHeaderVisibility(scrollY);
    		}
    	}
	}
}
