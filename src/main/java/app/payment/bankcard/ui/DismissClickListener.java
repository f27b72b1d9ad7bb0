/*
 * Closes the BankCardPanel popup on click. Only ShowPopupClickListener creates the window, so a
 * click before the popup is first shown finds null and does nothing.
 */
package app.payment.bankcard.ui;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissClickListener implements View.OnClickListener {
    public final BankCardPanel cardPanel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PopupWindow popupWindow = cardPanel.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public DismissClickListener(BankCardPanel bankCardPanel) {
        this.cardPanel = bankCardPanel;
    }
}
