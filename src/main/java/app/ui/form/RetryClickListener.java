package app.ui.form;

import android.view.View;

/**
 * On click, disables the panel's use button, hides the hint text and shows the rule view; all
 * three views must be non-null.
 */
public final class RetryClickListener implements View.OnClickListener {
	
	public final CouponPanel owner;
	
	public RetryClickListener(CouponPanel panel) {
		owner = panel;
	}

	@Override
	public final void onClick(View v) {
		owner.useButton.setEnabled(false);
		owner.hintText.setVisibility(View.GONE);
		owner.ruleView.setVisibility(View.VISIBLE);
	}
}
