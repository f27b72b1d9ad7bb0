/*
 * Forwards each click to every listener in the panel's sectionClickListeners list, in list order,
 * with the clicked view unchanged.
 */
package app.ui.form;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
	
	public final CouponPanel owner;
	
	public ClickDispatcher(CouponPanel panel) {
		owner = panel;
	}

	@Override
	public final void onClick(View view) {
		for (View.OnClickListener listener : owner.sectionClickListeners) {
			listener.onClick(view);
		}
	}
}
