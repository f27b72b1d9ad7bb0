/*
 * Runs an action described by the clicked view's JSONObject tag. A non-empty errMsg is shown and
 * stops the tap. Otherwise the tap sets state 8, shows progress and sends the tag's action and
 * value to the engine.
 */
package app.pay.nocard.listeners;

import android.text.TextUtils;
import android.view.View;

import app.nfc.card.text.StringTable;
import app.plugin.download.JsonUtils;

import org.json.JSONObject;

public final class JsonActionClickListener implements View.OnClickListener {
	public final BankPayPanel panel;

	public JsonActionClickListener(BankPayPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		JSONObject jsonObject = (JSONObject) v.getTag();
		String errMsg = JsonUtils.getString(jsonObject, "errMsg");
		if (errMsg != null && TextUtils.isEmpty(errMsg) == false) {
			panel.showMessage(errMsg, false);
			return;
		}
		String action = JsonUtils.getString(jsonObject, "action");
		String paramValue = JsonUtils.getString(jsonObject, "value");
		panel.state = 8;
		panel.payProgress.setProgressMessage(StringTable.instance.label27);
		panel.payEngine.OooO0O0(action, paramValue, 0);
	}
	
}
