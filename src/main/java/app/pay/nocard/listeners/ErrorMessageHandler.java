/*
 * Handler callback that acts only when the default mode is MODE_NONE and retry is not allowed. In
 * that case it pushes page 13 with the card's request if otherCertNo is non-empty, or else submits
 * the user id when countryHint is set. It always reports the message as handled.
 */
package app.pay.nocard.listeners;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.payment.bankcard.ui.ActionCodes;

public final class ErrorMessageHandler implements Handler.Callback {
	public final PayCardView card;

	public ErrorMessageHandler(PayCardView card) {
		super();
		this.card = card;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		if (card.payData.defaultMode == ActionCodes.MODE_NONE.intValue()
				&& card.payData.canRetry == false) {
			if (TextUtils.isEmpty(card.payData.otherCertNo) == false) {
				card.pushPage(13, card.request);
			} else if (card.payData.countryHint) {
				PayCardView.submitUserId(card);
			}
		}
		return true;
	}
}
