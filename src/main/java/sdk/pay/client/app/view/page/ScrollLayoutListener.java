/*
 * Click handler on the bank pay panel. In MODE_EDIT it pops two pages and stops. Otherwise it pops
 * one page, pops a second only when canRetry is set (then clears canRetry), sets the default mode
 * to MODE_EDIT and opens page 2.
 */
package sdk.pay.client.app.view.page;

import android.view.View;

import payment.signature.verify.AppUtils;
import app.payment.bankcard.ui.ActionCodes;

public final class ScrollLayoutListener implements View.OnClickListener {
    public final BankPayPanel panel;

    public ScrollLayoutListener(BankPayPanel bankPayPanel) {
        this.panel = bankPayPanel;
    }

    public final void onClick(View view) {
        if (AppUtils.getPayMethod(this.panel.context4, this.panel.payData) == ActionCodes.MODE_EDIT.intValue()) {
            this.panel.popPage();
            this.panel.popPage();
            return;
        }
        this.panel.popPage();
        if (this.panel.payData.canRetry) {
            this.panel.popPage();
            this.panel.payData.canRetry = false;
        }
        this.panel.payData.defaultMode = ActionCodes.MODE_EDIT;
        this.panel.openPage(2, false, false);
    }
}
