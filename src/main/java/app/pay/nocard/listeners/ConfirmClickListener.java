/*
 * Handles the confirm tap on a BankPayPanel. It checks the promotion view if one exists, then the
 * instalment view, then the agree-protocol and remember-card views if they exist. The first
 * failure shows its message and stops. The instalment reply becomes the payload, with any
 * promotion reply added after a comma. When upgradeNowText is non-empty and no promotion is
 * selected, the tap sets state 2 and sends that text with the payload to the engine. In every
 * other case the payload goes to submitSmsCode.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.common.util.CommonUtils;
import app.payform.widget.Reply;
import app.nfc.card.text.StringTable;

public final class ConfirmClickListener implements View.OnClickListener {
	public final BankPayPanel panel;

	public ConfirmClickListener(BankPayPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public final void onClick(View v) {
		if (panel.isLoading()) {
			return;
		}
		String promotion = "";
		if (panel.promotionView != null) {
			panel.promotionView.onBuildBody();
			Reply reply0 = panel.promotionView.validateForSubmit();
			if (reply0.isSuccess() == false) {
				panel.showMessage(reply0.message, false);
				return;
			}
			promotion = reply0.message;
		}
		panel.instalmentView.onBuildBody();
		Reply instalmentReply = panel.instalmentView.validateForSubmit();
		if (instalmentReply.isSuccess() == false) {
			panel.showMessage(instalmentReply.message, false);
			return;
		}

		if (panel.agreeProtocolView != null
				&& panel.agreeProtocolView.isValid() == false) {
			panel.showMessage(panel.agreeProtocolView.errorInfo, false);
			return;
		}
		if (panel.rememberBankNoView != null
				&& panel.rememberBankNoView.isValid() == false) {
			panel.showMessage(panel.rememberBankNoView.errorInfo, false);
			return;
		}

		String pinData = instalmentReply.message;
		// For example, the instalment "X" and the promotion "Y" give "X,Y". An empty promotion
		// leaves "X".
		if (BasePayPage.isNotEmpty(promotion)) {
			pinData = CommonUtils
					.concatThreeStrings(pinData, ",", promotion);
		}
		panel.payProgress.setProgressMessage(StringTable.instance.label27);
		String tag = panel.eventPrefix + "_apply";
		String action = panel.payData.upgradeNowText;
		if (action != null && action.length() > 0) {
			boolean hasSelectedPromotion = panel.hasSelectedPromotion;
			// Auto-refresh is turned off only when upgradeNowText is non-empty. Otherwise
			// submitSmsCode is called directly and auto-refresh is left as it is.
			panel.autoRefresh = false;
			if (hasSelectedPromotion == false) {
				panel.state = 2;
				panel.payEngine.OooO0O0(panel.payData.upgradeNowText, pinData, 0);
			} else {
				panel.submitSmsCode(pinData);
			}
			return;
		}
		panel.submitSmsCode(pinData);
	}

}
