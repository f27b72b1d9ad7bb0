/*
 * Hides loading on a PayCardView. Only while CardSession reports a payment in progress does it
 * call onBindInfo with the pay data's postfix and suffix text.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.nfc.card.model.CardSession;

public final class RefreshClickListener4 implements View.OnClickListener {
	public final PayCardView card;

	public RefreshClickListener4(PayCardView card) {
		super();
		this.card = card;
	}

	@Override
	public final void onClick(View v) {
		card.hideLoading();
		if (CardSession.payInProgress) {
			card.onBindInfo(card.payData.postfixText, card.payData.suffixText);
		}
	}
}
