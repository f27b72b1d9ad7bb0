/*
 * Confirms the card picked in a bottom-sheet list on the quick-pay checkout screen. It closes the
 * sheet, stores the chosen card on both the activity and its pay-type adapter, redraws the list
 * and asks the activity to query that card's balance.
 */
package app.addoil.callbacks;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellavan.mssclient.bean.BandedAddoilCardList;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.util.List;
import java.util.Objects;

import app.ui.adapter.BankCardAdapter;
import app.ui.adapter.PayTypeAdapter;

public final class CardSelectClickListener implements View.OnClickListener {
    public final QuickPayCheckoutActivity activity;
    public final BottomSheetDialog dialog;
    public final BankCardAdapter selection;

    public CardSelectClickListener(QuickPayCheckoutActivity activity, BottomSheetDialog dialog, BankCardAdapter selection) {
        this.activity = activity;
        this.dialog = dialog;
        this.selection = selection;
    }

    @Override
    public final void onClick(View v) {
        Objects.requireNonNull(activity);
        // Dismissal is guarded, so a sheet that is absent or already closed is left alone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        List<BandedAddoilCardList.DataBean> cards = activity.cardList;
        if (cards != null && cards.size() > 0) {
            // The adapter's selected position indexes activity.cardList directly, so it must lie
            // within that list's range.
            int position = selection.selectedPosition;
            // The card is written to activity.bandedCard here and to the adapter on the next line,
            // so both hold the same object.
            BandedAddoilCardList.DataBean card = activity.bandedCard = activity.cardList.get(position);
            PayTypeAdapter payTypeAdapter = activity.adapter;
            payTypeAdapter.bandedCard = card;
            payTypeAdapter.notifyDataSetChanged();
            activity.queryCardBalance();
        }
    }

}
