/*
 * Handles a click on one action entry of a SelectableListView by routing its fixed action code to
 * the page held by the host's listener. The listener is cast to ActionDispatcher and the soft
 * keyboard is hidden first. The code then picks a page change, a submit or a bind-info call on
 * that PayCardView. When the host has no listener the click does nothing.
 */
package app.payment.bankcard.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

import hce.service.CardInfo;
import app.nfc.card.model.CardSession;
import app.pay.nocard.listeners.ActionDispatcher;
import app.pay.nocard.listeners.PayCardView;
import app.nfc.card.text.StringTable;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionCode;
    public final SelectableListView host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        int i = actionCode;
        ActionCallback provideActionListener = host.listener;
        if (provideActionListener != null) {
            final ActionDispatcher actionDispatcher = (ActionDispatcher) provideActionListener;
            PayCardView payCardView = actionDispatcher.page;
            // The keyboard is hidden before any branch, so codes with no branch below still close
            // it. The context check skips this step when the page has no context.
            if (payCardView.context != null) {
                ((InputMethodManager) payCardView.context.getSystemService("input_method"))
                        .hideSoftInputFromWindow(payCardView.getWindowToken(), 0);
            }
            // ActionCodes fields are Integer, so each comparison unboxes them. MODE_DEFAULT and
            // MODE_CONFIRM both store the code in payData.defaultMode before opening page 2.
            if (i == ActionCodes.MODE_DEFAULT) {
                actionDispatcher.page.payData.defaultMode = i;
                actionDispatcher.page.openPage(2, false, false);
                return;
            }

            if (i == ActionCodes.MODE_EDIT) {
                PayCardView.submitUserId(payCardView);
                return;
            }

            // MODE_DELETE takes the else branch and opens page 17. A code matched nowhere here,
            // such as MODE_NONE, does nothing after the keyboard step.
            if (i != ActionCodes.MODE_DELETE) {
                if (i == ActionCodes.MODE_CONFIRM) {
                    // Without any available channel the input is submitted directly
                    if (CardSession.cardSelected) {
                        List<CardInfo> list = CardSession.channelList;
                        if (list == null || list.size() <= 0) {
                            actionDispatcher.page.submitInput(
                                    StringTable.instance.noChannelText,
                                    actionDispatcher.page.payData.agreeText,
                                    actionDispatcher.page.payData.canRetry,
                                    true
                            );
                            return;
                        }
                    }
                    actionDispatcher.page.payData.defaultMode = i;
                    actionDispatcher.page.openPage(2, false, false);
                    return;
                }

                if (i == ActionCodes.MODE_UNBIND) {
                    payCardView.onBindInfo(payCardView.payData.postfixText, payCardView.payData.suffixText);
                }
            } else {
                actionDispatcher.page.openPage(17, false, false);
            }
        }
    }

    public ActionClickListener(SelectableListView selectableListView, int actionCode) {
        this.host = selectableListView;
        this.actionCode = actionCode;
    }
}
