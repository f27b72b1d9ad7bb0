/*
 * Click handler for views tagged with a JSON object. A non-empty errMsg in the tag is shown as a
 * message and nothing is sent. Otherwise the page enters state 8, shows loading and sends the
 * tag's action and value through its engine.
 */
package app.pay.nocard.listeners;

import android.text.TextUtils;
import android.view.View;

import app.nfc.card.text.StringTable;
import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public final class TagActionClickListener implements View.OnClickListener {
	public final LoginPayView owner;

	@Override
	public final void onClick(View view) {
		// The cast requires a JSONObject tag; any other tag type throws ClassCastException.
		JSONObject tag = (JSONObject) view.getTag();
		String errMsg = JsonUtils.getString(tag, "errMsg");
		if (errMsg != null && !TextUtils.isEmpty(errMsg)) {
			this.owner.showMessage(errMsg, false);
			return;
		}
		String action = JsonUtils.getString(tag, "action");
		String value = JsonUtils.getString(tag, "value");
		LoginPayView owner = this.owner;
		owner.state = 8;
		owner.payProgress.showLoading(StringTable.instance.loadingText);
		owner.payEngine.OooO0O0(action, value, 0);
	}

	public TagActionClickListener(LoginPayView owner) {
		this.owner = owner;
	}
}
