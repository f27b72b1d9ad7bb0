/*
 * Handles the entrust page's submit button, doing nothing while loading is shown. It refreshes and
 * validates the form, then checks the protocol checkbox, and shows the first error it finds. When
 * both pass it shows loading and, until opening has succeeded, sends the check request named by
 * the follow-rules button's action under step 102; after success it resubmits follow rules under
 * step 104.
 */
package app.pay.nocard.listeners;

import android.view.View;

import app.nfc.card.text.StringTable;
import app.payform.widget.Reply;
import app.plugin.download.JsonUtils;
import app.ui.form.CheckItemView;

public final class OpenApplyClickListener implements View.OnClickListener
{
    public final EntrustCardView owner;

    public OpenApplyClickListener(EntrustCardView entrustCardView)
    {
        owner = entrustCardView;
    }

    @Override
    public final void onClick(View view)
    {
        if (!owner.isLoading())
        {
            // The form's onBuildBody is called before validateForSubmit reads it.
            owner.panInputView.onBuildBody();
            Reply reply = owner.panInputView.validateForSubmit();
            if (!reply.isSuccess())
            {
                owner.showMessage(reply.message, false);
                return;
            }
            CheckItemView checkitemview = owner.protocolView;
            // A missing checkbox view counts as agreed.
            if (checkitemview != null && !checkitemview.isValid())
            {
                owner.showMessage(owner.protocolView.errorInfo, false);
                return;
            }
            owner.payProgress.showLoading(StringTable.PayViewType.LOADING);
            (new StringBuilder())
                    .append(owner.eventPrefix)
                    .append("_open_apply");
            if (!owner.openSucceeded)
            {
                // The request name is the action field of the follow-rules button JSON, and its
                // body is the message from the successful validation reply.
                String s = JsonUtils.getString(owner.payData.skipText, "action");
                owner.payEngine.sendRequest(s, reply.message, 0);
                // 102 and 104 equal EntrustCardView's private STEP_CHECK and STEP_SUBMIT_INFO,
                // which route the replies.
                owner.step = 102;
                return;
            } else
            {
                owner.submitFollowRules();
                owner.step = 104;
                return;
            }
        }
    }
}
