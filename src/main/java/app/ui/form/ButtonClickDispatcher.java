/*
 * Forwards each click to every listener in the panel's tabClickListeners list, in list order,
 * passing the clicked view unchanged.
 */
package app.ui.form;

import android.view.View;

public final class ButtonClickDispatcher implements View.OnClickListener {
	
	public final CouponPanel owner;
	
	public ButtonClickDispatcher(CouponPanel panel) {
		owner = panel;
	}

	@Override
	public final void onClick(View view) {
		for (View.OnClickListener listener : owner.tabClickListeners) {
			listener.onClick(view);
		}
	}
}
