/*
 * Handles a click on the coupon entry: clears the previous page's adapter selection unless that
 * page is the coupon page, then forwards to every listener in couponClickListeners.
 */
package app.ui.form;

import android.view.View;

public final class SelectClickListener implements View.OnClickListener {
	
	public final CouponPanel owner;
	
	public SelectClickListener(CouponPanel panel) {
		owner = panel;
	}

	@Override
	public final void onClick(View view) {
		if (owner.pageIndex != owner.couponIndex) {
			Object object = owner.views.get(owner.pageIndex);
	    	if (object instanceof ItemListAdapter) {
	    		((ItemListAdapter)object).selectedIndex = -1;
	    	}
		}
		
		owner.pageIndex = owner.selectedIndex;
		// Records the coupon index as the selection instead of a list position.
		owner.selectedState = owner.couponIndex;
		
		for (View.OnClickListener listener : owner.couponClickListeners) {
			listener.onClick(view);
		}
	}
}
