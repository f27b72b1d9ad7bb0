/*
 * Item-click callback for the bank card list: it stores the clicked row index as the adapter's
 * selected position and rebinds every row, so the rows are redrawn against the new selection.
 */
package app.addoil.core.callbacks;

import android.view.View;

import app.ui.adapter.BankCardAdapter;
import app.base.adapter.BaseItemAdapter;

public final class CardItemSelectListener implements BaseItemAdapter.ItemClickCallback {

    public final BankCardAdapter cardAdapter;

    public CardItemSelectListener(BankCardAdapter cardAdapter) {

        this.cardAdapter = cardAdapter;

    }

    @Override

    public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {

        cardAdapter.selectedPosition = i;

        cardAdapter.notifyDataSetChanged();

    }

}
