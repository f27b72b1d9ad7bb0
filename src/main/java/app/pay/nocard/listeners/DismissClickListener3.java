/*
 * Click handler whose only job is to call hideLoading on the OpenUpgradeView given to its
 * constructor.
 */
package app.pay.nocard.listeners;

import android.view.View;

public final class DismissClickListener3 implements View.OnClickListener {

	public final OpenUpgradeView owner;

	public DismissClickListener3(OpenUpgradeView openupgradeview) {
		owner = openupgradeview;
	}

	@Override
	public final void onClick(View view) {
		owner.hideLoading();
	}
}
