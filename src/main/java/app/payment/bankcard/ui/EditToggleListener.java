/*
 * Switches the panel's card list between normal and edit mode on every click by calling
 * BankCardPanel.toggleEdit.
 */
package app.payment.bankcard.ui;

import android.view.View;

public final class EditToggleListener implements View.OnClickListener {
    public final BankCardPanel cardPanel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        cardPanel.toggleEdit();
    }

    public EditToggleListener(BankCardPanel bankCardPanel) {
        this.cardPanel = bankCardPanel;
    }
}
