/*
 * Handles a back tap. In MODE_EDIT pay method it pops two pages. Otherwise it pops one page, pops
 * another only if canRetry was set (and clears canRetry), then sets the default mode to MODE_EDIT
 * and opens page 2.
 */
package app.nfc.pay.ui;

import android.view.View;

import app.payment.bankcard.ui.ActionCodes;
import app.pay.nocard.listeners.BasePayPage;
import payment.signature.verify.AppUtils;

public final class StepClickListener implements View.OnClickListener {
    public final NfcPayView owner;

    @Override
    public final void onClick(View view) {
        BasePayPage page = this.owner;
        if (AppUtils.getPayMethod(page.context4, page.payData) == ActionCodes.MODE_EDIT) {
            this.owner.popPage();
            this.owner.popPage();
            return;
        }
        this.owner.popPage();
        BasePayPage dataContext = this.owner;
        if (dataContext.payData.canRetry) {
            dataContext.popPage();
            this.owner.payData.canRetry = false;
        }
        this.owner.payData.defaultMode = ActionCodes.MODE_EDIT;
        this.owner.openPage(2, false, false);
    }

    public StepClickListener(NfcPayView owner) {
        this.owner = owner;
    }
}
