/*
 * Handler callback that runs when card channels are ready. It cancels the pending timeout and sets
 * the shared selected flag in CardSession. In MODE_CONFIRM only, it rebuilds the card's item list
 * from CardSession.channelList. Each channel becomes one map row, and the first channel's text
 * becomes the title of the current bank-card panel. The list is then shown and any loading layout
 * is hidden. When there are no channels, it pops the page, resets the mode to MODE_NONE and
 * submits the agree text under a fixed label.
 */
package app.pay.nocard.listeners;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import app.payment.bankcard.ui.ActionCodes;
import app.payment.bankcard.ui.BankCardPanel;
import app.pay.nocard.sdk.bankcard.ui.CardListView;
import app.payment.bankcard.ui.TitleHolder;
import hce.service.CardInfo;
import app.nfc.card.model.CardSession;
import app.nfc.card.text.StringTable;

import java.util.HashMap;
import java.util.Map;

public final class ItemsMessageHandler implements Handler.Callback {
    public final PayCardView card;

    public ItemsMessageHandler(PayCardView card) {
        super();
        this.card = card;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        card.cancelTimeout();
        CardSession.cardSelected = true;
        // In any other mode, only the timeout cancel and the selected flag take effect before
        // returning true.
        if (card.payData.defaultMode == ActionCodes.MODE_CONFIRM.intValue()) {
            card.cardItems.clear();
            HashMap<String, String> map = new HashMap<>();
            card.cardItems.remove(map);
            // A null channel list counts as empty and takes the pop-and-submit branch.
            if (CardSession.channelList != null
                    && CardSession.channelList.size() > 0) {
                int len = CardSession.channelList.size();
                for (int i = 0; i < len; i++) {
                    CardInfo cardInfo = CardSession.channelList.get(i);
                    Map<String, String> m = PayCardView.buildCardMap(cardInfo);
                    card.cardItems.add(m);
                    // Only the first channel sets the title. For example, the name "Bank", the
                    // type label "Debit" and the text2 value "1234" give "BankDebit 1234".
                    if (i == 0) {
                        CardListView cardView = card.cardView2;
                        String text2 = cardInfo.cardName
                                + cardInfo.cardTypeLabel + " "
                                + ((HashMap) m).get("text2");
                        // The current view has to be a BankCardPanel for this cast. When it has no
                        // title holder, the title is left unchanged.
                        TitleHolder titleHolder = ((BankCardPanel) cardView.currentView).titleHolder;
                        if (titleHolder != null) {
                            titleHolder.titleView.setText(text2);
                        }
                    }
                }
                card.cardView2.setVisibility(LinearLayout.VISIBLE);
                if (card.loadingLayout != null) {
                    card.loadingLayout.setVisibility(LinearLayout.GONE);
                }
            } else {
                card.popPage();
                // The mode is reset before the submit, so a later message with this mode does not
                // rebuild the list.
                card.payData.defaultMode = ActionCodes.MODE_NONE;
                boolean selectHint = card.payData.selectHint;
                card.submitInput(StringTable.instance.label87,
                        card.payData.agreeText, selectHint, true);
            }
        }
        return true;
    }
}
