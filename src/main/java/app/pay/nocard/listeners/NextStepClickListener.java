/*
 * Click handler for the next-step button. It validates the account form and, on success, shows
 * progress and submits the validated message through payEngine; otherwise it shows the validation
 * message.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.payform.widget.Reply;
import app.nfc.card.text.StringTable;

public final class NextStepClickListener implements View.OnClickListener
{
    public final AccountInfoView panel;
    
    public NextStepClickListener(final AccountInfoView panel) {
        this.panel = panel;
    }
    
    @Override
    public final void onClick(final View view) {
        final AccountInfoView panel = this.panel;
        // state is set before validation so that AccountInfoView.onResponse, which ignores replies
        // unless state is 1, handles the answer.
        panel.state = 1;
        // accountSelector is created in onBuildBody, so this handler relies on the body having
        // been built.
        final Reply validateForSubmit = panel.accountSelector.validateForSubmit();
        if (validateForSubmit.isSuccess()) {
            panel.autoRefresh = false;
            panel.payProgress.show(StringTable.instance.loadingText);
            panel.payEngine.submit(validateForSubmit.message);
            return;
        }
        // When validation fails, the reply message is shown and nothing is sent.
        panel.showMessage(validateForSubmit.message, false);
    }
}
