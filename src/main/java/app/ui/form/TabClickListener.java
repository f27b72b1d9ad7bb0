/*
 * The view's tag must be an Integer tab index, and clicking the already selected tab does nothing.
 * While the panel is active, a tab with a non-empty value notifies every listener in
 * pointClickListeners and shows a querying message in that tab's view.
 */
package app.ui.form;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

public final class TabClickListener implements View.OnClickListener {

	public final CouponPanel owner;
	
	public TabClickListener(CouponPanel panel) {
		owner = panel;
	}

	@Override
	public final void onClick(View view) {
		int index = (Integer)view.getTag();
		if (index == owner.selectedIndex) {
			return;
		}
		
		owner.selectTab(index);
		if (owner.active) {
			String value = owner.tabs[index].valueText;
			if (!TextUtils.isEmpty(value)) {
				// Listeners receive the value string as the tag; it is reset to the index at the
				// end.
				view.setTag(owner.tabs[index].valueText);
				for (View.OnClickListener listener : owner.pointClickListeners) {
					listener.onClick(view);
				}
				owner.populateMessage((LinearLayout)owner.tabs[index].iconView, true, "正在查询。。。", null, null);
				// Clearing active limits the query to one per activation.
				owner.active = false;
			}
		}
		
		view.setTag(index);
	}
}
