/*
 * Handles the apply tap on a LoginPayView and sends a pay request through the page's engine. It
 * checks the protocol view, then the promotion view if one exists, then the promo panel if one
 * exists. The first check that fails shows its message and stops the tap. The request body carries
 * the protocol reply, with the promo price added after a comma when there is one. The session id
 * goes in a header.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.common.util.CommonUtils;
import app.payform.widget.Reply;
import app.nfc.card.text.StringTable;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import java.util.HashMap;

public final class ApplyClickListener implements View.OnClickListener {
	public final LoginPayView page;

	public ApplyClickListener(LoginPayView page) {
		super();
		this.page = page;
	}

	@Override
	public final void onClick(View v) {
		// A tap made while the page reports that it is loading has no effect.
		if (page.isLoading()) {
			return;
		}
		// The protocol body is built first, so validateForSubmit checks the current input.
		page.protocolView.onBuildBody();
		Reply reply = page.protocolView.validateForSubmit();
		if (reply.isSuccess() == false) {
			page.showMessage(reply.message, false);
			return;
		}
		if (page.promotionView != null
				&& page.promotionView.isValid() == false) {
			page.showMessage(page.promotionView.errorInfo, false);
			return;
		}
		String price = "";
		if (page.promoPanel != null) {
			Reply priceReply = page.promoPanel.validateForSubmit();
			if (priceReply.isSuccess() == false) {
				page.showMessage(priceReply.message, false);
				return;
			}
			price = priceReply.message;
		}
		String pinBlock = reply.message;
		if (BasePayPage.isNotEmpty(price)) {
			// For example, the reply "A" and the price "B" give "A,B". An empty price, or no promo
			// panel, leaves the reply as it is.
			pinBlock = CommonUtils.concatThreeStrings(pinBlock, ",", price);
		}
		page.payProgress.setProgressMessage(StringTable.instance.label27);
		String tag = page.eventPrefix + "_apply";
		page.autoRefresh = false;
		// Auto-refresh is turned off and state 3 is set before the request goes out.
		page.state = 3;
		page.payProgress.setProgressMessage(StringTable.instance.label27);
		// build the pay request and send it together with the session id
		UPPayEngine engine = page.payEngine;
		String message = engine.payingMessage(engine.sessionKey, "1", "2", "yes", pinBlock, UPPayEngine.requestTime());
		engine.request.OooO0OO(message);
		// The map holds one "sid" entry and replaces the request's whole header map.
		HashMap<String, String> headers = new HashMap<>(1);
		headers.put("sid", engine.sessionId);
		engine.request.OooO0OO = headers;
		engine.OooO0oo("pay");

	}

}
