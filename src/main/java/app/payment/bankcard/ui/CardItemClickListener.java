/*
 * Forwards each item click in the panel's popup list to BankCardPanel.onItemClicked with the
 * adapter position. The clicked view and the row id are not used.
 */
package app.payment.bankcard.ui;

import android.view.View;
import android.widget.AdapterView;

public final class CardItemClickListener implements AdapterView.OnItemClickListener {
    public final BankCardPanel cardPanel;

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        cardPanel.onItemClicked(i);
    }

    public CardItemClickListener(BankCardPanel bankCardPanel) {
        this.cardPanel = bankCardPanel;
    }
}
