/*
 * Click handler on BankPayPanel that hides the current loading view and sets discardPrompt, so a
 * later EntrustCardView uses the entrust_phoneNO_change prefix and its restore-on-close path. It
 * then shows loading and sends a reopenrules request with the panel's state set to 7.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.nfc.card.text.StringTable;

public final class ReopenRulesClickListener implements View.OnClickListener
{

    public final BankPayPanel owner;

    public ReopenRulesClickListener(BankPayPanel bankpaypanel)
    {
        owner = bankpaypanel;
    }

    @Override
    public final void onClick(View view)
    {
        owner.hideLoading();
        owner.payData.discardPrompt = true;
        owner.payProgress.showLoading(StringTable.PayViewType.LOADING);
        owner.autoRefresh = false;
        owner.state = 7;
        owner.payEngine.sendRequest("reopenrules", "", 0);
    }
}
