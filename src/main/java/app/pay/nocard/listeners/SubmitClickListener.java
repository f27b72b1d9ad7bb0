/*
 * Submit handler for BankCardPage. It ignores clicks while the page is loading, validates the form
 * and then the protocol checkbox, and builds an openupgrade message from the validated input. That
 * message is sent through the page's engine with a one-entry "sid" header. State is then set to
 * 102, so onJsonReceived treats the next reply as the submit response.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.nfc.card.text.StringTable;
import app.payform.widget.Reply;
import app.ui.form.CheckItemView;

import com.unionpay.mobile.android.nocard.utils.UPPayEngine;

import java.util.HashMap;

public final class SubmitClickListener implements View.OnClickListener {
	public final BankCardPage owner;

	@Override
	public final void onClick(View view) {
		if (this.owner.isLoading()) {
			return;
		}
		this.owner.formView.closePopup();
		Reply reply = this.owner.formView.validateForSubmit();
		if (!reply.isSuccess()) {
			this.owner.showMessage(reply.message, false);
			return;
		}
		CheckItemView protocol = this.owner.protocolView;
		// A null protocol view skips this check; an invalid one shows its errorInfo and stops the
		// submit.
		if (protocol != null && !protocol.isValid()) {
			BankCardPage page = this.owner;
			page.showMessage(page.protocolView.errorInfo, false);
			return;
		}
		// After a successful validation, reply.message carries the form input that goes into the
		// request.
		String input = reply.message;
		this.owner.payProgress.showLoading(StringTable.instance.loadingText);
		UPPayEngine engine = this.owner.payEngine;
		String message = engine.openupgradeMessage(
				engine.sessionKey, input, UPPayEngine.requestTime());
		engine.request.OooO0OO(message);
		HashMap<String, String> headers = new HashMap<>(1);
		headers.put("sid", engine.sessionId);
		engine.request.OooO0OO = headers;
		engine.OooO0oo("openupgrade");
		this.owner.state = 102;
	}

	public SubmitClickListener(BankCardPage owner) {
		this.owner = owner;
	}
}
