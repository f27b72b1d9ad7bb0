/*
 * Clicking this replays a stored JSON object to the page as an extra response for the page's
 * current command.
 */
package app.pay.nocard.listeners;

import android.view.View;

import org.json.JSONObject;

public final class JsonClickListener implements View.OnClickListener {
	
	public final BasePayPage view;
	public final JSONObject data;
	
	public JsonClickListener(BasePayPage ctx, JSONObject obj) {
        view = ctx;
        data = obj;
	}
	
	@Override
	public final void onClick(View v) {
        // Loading is cleared before the response is handled.
        view.hideLoading();
        view.onResponseExtra(view.payData.command, data);
	}
}
