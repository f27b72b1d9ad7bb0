/*
 * Opens the row's link through the form's linkHandler, calling beforeOpenLink first. Nothing
 * happens without a callback or linkHandler, and the callback must be a PayFormView.
 */
package app.ui.form;

import android.view.View;

import app.payform.widget.PayFormView;

public final class SubmitClickListener implements View.OnClickListener {

	public final CheckboxRow owner;
	
	public SubmitClickListener(CheckboxRow row) {
		owner = row;
	}

	@Override
	public final void onClick(View arg0) {
		if (owner.callback != null) {
			PayFormView form = (PayFormView) owner.callback;
			if (form.linkHandler != null) {
				form.beforeOpenLink();
				form.linkHandler.openLink(owner.hrefLabel, owner.hrefUrl);
			}
		}
	}
}
