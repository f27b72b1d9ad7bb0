/*
 * Handles a click on a card view by choosing which payment step to start from the owner's card
 * type and its current Reply. The owner's selection field must be an ActionDispatcher. Its
 * PayCardView receives the new step number and a step label, and a request is submitted through
 * its payEngine. Nothing happens when the owner has no selection listener.
 */
package app.payment.bankcard.ui;

import android.view.View;

import app.common.util.CommonUtils;
import payment.signature.verify.AppUtils;
import app.nfc.card.model.CardSession;
import app.nfc.card.text.StringTable;
import app.payform.widget.Reply;
import app.pay.nocard.listeners.ActionDispatcher;
import app.pay.nocard.listeners.BasePayPage;
import app.pay.nocard.listeners.PayCardView;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseCardView owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.owner.selection != null) {
            // A missing Reply means the card is being added. This is checked only after the
            // confirm case, so the confirm path never reads the reply.
            boolean forAdd = this.owner.getSelection() == null;
            Selection2 listener = this.owner.selection;
            int type = this.owner.getCardType();
            int subtype = this.owner.getLayoutType();
            Reply reply = this.owner.getSelection();
            // Throws ClassCastException if the selection is any other Selection2 implementation.
            ActionDispatcher dispatcher = (ActionDispatcher) listener;
            PayCardView payCardView = dispatcher.payCardView;
            // Records the type of the current second card view as the session fallback before any
            // branch runs.
            if (payCardView.cardView2 != null) {
                payCardView.session.fallbackMode = payCardView.cardView2.type;
            }
            // Confirm goes to step 6. The layout type indexes CardSession.channelList, and that
            // channel's card number, issuer and type are built into a JSON fragment for the
            // cardrules request.
            if (type == ActionCodes.MODE_CONFIRM.intValue()) {
                PayCardView payCardView2 = dispatcher.payCardView;
                payCardView2.step = 6;
                payCardView2.autoRefresh = false;
                payCardView2.stepView.setStepText(StringTable.instance.label27);
                payCardView2.session.loginType = subtype;
                String cn = CardSession.channelList.get(subtype).cardNo;
                String type2 = CardSession.channelList.get(subtype).issuer;
                String type3 = CardSession.channelList.get(subtype).type;
                String params = CommonUtils.appendTwoStrings(new StringBuilder("\"pan\":\"").append(cn).append("\",\"carrier_tp\":\"9\",\"issuer\":\"").append(type2).append("\",\"type\":\""), type3, "\"");
                payCardView2.payEngine.submit("cardrules", params, 0);
            } else if (forAdd) {
                PayCardView payCardView3 = dispatcher.payCardView;
                payCardView3.session.retryCount = subtype;
                payCardView3.autoRefresh = false;
                payCardView3.step = 2;
                payCardView3.stepView.setStepText(StringTable.instance.label27);
                // Card items of kind 0 are sent by card number with amount "1". Any other kind is
                // sent by its pan with amount "0". The assignment inside the argument also stores
                // the amount on the session.
                String params2 = payCardView3.session.cardItems.get(subtype).kind == 0 ? AppUtils.buildPayParams(payCardView3.session.payAmount = "1", payCardView3.session.cardItems.get(subtype).cardNo, "1", "1") : AppUtils.buildPayParamsAlt(payCardView3.session.payAmount = "0", CommonUtils.buildConcatThree("\"pan\":\"", payCardView3.session.cardItems.get(subtype).pan, "\""), "2", "1\",\"carrier_tp\":\"2");
                BasePayPage page = dispatcher.payCardView;
                page.payEngine.submit(AppUtils.getAction(page.session.actionJson), params2, 0);
            } else if (!reply.isSuccess()) {
                payCardView.showMessage(reply.message, false);
            } else if (type == ActionCodes.MODE_EDIT.intValue()) {
                PayCardView payCardView4 = dispatcher.payCardView;
                payCardView4.autoRefresh = false;
                payCardView4.step = 4;
                payCardView4.stepView.setStepText(StringTable.instance.label27);
                payCardView4.payEngine.showResult(reply.message);
            } else {
                // Any other successful reply goes to step 2 with amount "0" and uses the reply
                // message as the payment payload.
                PayCardView payCardView5 = dispatcher.payCardView;
                payCardView5.autoRefresh = false;
                payCardView5.step = 2;
                payCardView5.stepView.setStepText(StringTable.instance.label27);
                payCardView5.session.payAmount = "0";
                String params3 = AppUtils.buildPayParamsAlt("0", reply.message, "1", "1");
                BasePayPage page = dispatcher.payCardView;
                page.payEngine.submit(AppUtils.getAction(page.session.actionJson), params3, 0);
            }
        }
    }

    public ItemClickListener(BaseCardView owner) {
        this.owner = owner;
    }
}
