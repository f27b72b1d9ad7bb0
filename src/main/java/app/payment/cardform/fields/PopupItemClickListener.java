/*
 * Handles a tap on one entry of a SelectReduceField popup by selecting that entry and closing the
 * popup.
 */
package app.payment.cardform.fields;

import android.view.View;

import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public final class PopupItemClickListener implements View.OnClickListener {
	public final SelectReduceField owner;

	@Override
	public final void onClick(View view) {
		int v;
		// The tapped view's tag must be an Integer index into owner.items; the listener updates
		// that item's state and the selection before dismissing any open popup.
		v = ((Integer)view.getTag()).intValue();
		StringBuilder sv = new StringBuilder();
		sv.append(owner.prefix);
		sv.append("_select_reduce_activity");
		JSONObject method = (JSONObject) JsonUtils.getObjectAt(owner.items, v);
		if (method != null) {
			JsonUtils.getString(method, "type");
		}
		owner.updateItemState(v, 0, "label");
		owner.updateSelection(v, 0);
		if (owner.popupWindow != null) {
			owner.popupWindow.dismiss();
		}
	}

	public PopupItemClickListener(SelectReduceField field) {
		super();
		owner = field;
		return;
	}
}
