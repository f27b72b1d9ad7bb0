/*
 * Opens the card list popup from the selected-card row. The PopupWindow is built once, full-screen
 * and focusable. It is kept on the panel so later clicks, DismissClickListener and onItemClicked
 * all use the same window.
 */
package app.payment.bankcard.ui;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

public final class ShowPopupClickListener implements View.OnClickListener {
    public final BankCardPanel cardPanel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BankCardPanel bankCardPanel = cardPanel;
        if (bankCardPanel.popupWindow == null) {
            bankCardPanel.popupWindow = new PopupWindow(bankCardPanel.popupMenu, -1, -1, true);
            bankCardPanel.popupWindow.setBackgroundDrawable(new ColorDrawable(-1342177280));
            bankCardPanel.popupWindow.update();
        }
        // 80 is Gravity.BOTTOM, so the list is shown at the bottom of the window that holds the
        // clicked row.
        bankCardPanel.popupWindow.showAtLocation(view, 80, 0, 0);
    }

    public ShowPopupClickListener(BankCardPanel bankCardPanel) {
        this.cardPanel = bankCardPanel;
    }
}
