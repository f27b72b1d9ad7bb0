/*
 * Handles item clicks in a tab's list. It clears the selection in the previously selected page's
 * adapter, unless that page is the coupon page, and marks the clicked position in the current
 * tab's adapter. It then records pageIndex and selectedState and forwards the click to every
 * listener in itemClickListeners.
 */
package app.ui.form;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {

	public final CouponPanel owner;
	
	public ItemClickDispatcher(CouponPanel panel) {
		owner = panel;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Listeners read the current tab index from the view's tag.
		view.setTag(owner.selectedIndex);
		if (owner.pageIndex != owner.couponIndex) {
	    	Object object = owner.views.get(owner.pageIndex);
	    	if (object instanceof ItemListAdapter) {
	    		((ItemListAdapter)object).selectedIndex = -1;
	    	}
		}
		
    	Object object = owner.views.get(owner.selectedIndex);
    	if (object instanceof ItemListAdapter) {
    		((ItemListAdapter)object).selectedIndex = position;
    	}
		
		// Updated only after the old page is cleared, so the next click clears this page.
		owner.pageIndex = owner.selectedIndex;
		owner.selectedState = position;
		
		for (AdapterView.OnItemClickListener listener : owner.itemClickListeners) {
			listener.onItemClick(parent, view, position, id);
		}
	}
}
