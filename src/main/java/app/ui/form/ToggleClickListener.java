/*
 * Flips the row's checked state, reports the field type and new state to the callback form, and
 * then redraws the button background to match.
 */
package app.ui.form;

import android.view.View;

import app.payform.widget.PayFormView;

public final class ToggleClickListener implements View.OnClickListener {
	
	public final CheckboxRow owner;
	
	public ToggleClickListener(CheckboxRow row) {
		owner = row;
	}

	@Override
	public final void onClick(View view) {
		owner.checked = !owner.checked;
		if (owner.callback != null) {
			((PayFormView) owner.callback).toggleActive(owner.fieldType, owner.checked);
		}
		owner.updateButtonBackground();
	}
}
