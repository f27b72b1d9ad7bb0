package app.nfc.pay.ui;

import android.view.View;

import app.pay.nocard.listeners.BasePayPage;

public final class CancelClickListener implements View.OnClickListener {
    public final NfcPayView owner;

    @Override
    public final void onClick(View view) {
        this.owner.hideLoading();
        BasePayPage page = this.owner;
        // The result is set before finishWithResult so the finished result carries "cancel".
        page.payData.payStatus.result = "cancel";
        page.finishWithResult();
    }

    public CancelClickListener(NfcPayView owner) {
        this.owner = owner;
    }
}
