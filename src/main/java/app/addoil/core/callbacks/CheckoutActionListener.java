/*
 * Handles child-view clicks in the quick-pay checkout list by branching on the clicked view's id.
 * One id opens the recharge screen for the activity's bound card and does nothing when no card is
 * bound. Another id builds a bottom sheet of bound cards: it inflates a layout, fills a vertical
 * RecyclerView with a new BankCardAdapter, wires a dismiss view and a confirm view, preselects the
 * bound card by card number, and shows the sheet.
 */
package app.addoil.core.callbacks;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mellavan.mssclient.bean.BandedAddoilCardList;
import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.util.List;

import app.addoil.callbacks.CardSelectClickListener;
import app.ui.adapter.BankCardAdapter;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class CheckoutActionListener implements BaseItemAdapter.ItemChildClickCallback {

    public final QuickPayCheckoutActivity activity;

    public CheckoutActionListener(QuickPayCheckoutActivity activity) {

        this.activity = activity;

    }

    @Override

    public final void onItemChildClick(BaseItemAdapter baseItemAdapter, View view, int i) {

        // A click on any other child view falls through both branches and does nothing; the row
        // index i is not used.
        if (view.getId() == 2131298932) {

            if (activity.bandedCard != null) {

                Intent intent = new Intent(activity, RechargeActivity.class);

                intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.bandedCard);

                activity.startActivity(intent);

            }

        } else if (view.getId() == 2131297260) {

            // A new sheet and adapter are built on each click, so any selection made in an earlier
            // sheet is lost, apart from the preselection done below.
            BottomSheetDialog dialog = new BottomSheetDialog(activity);

            View contentView = activity.getLayoutInflater().inflate(2131493107, null);

            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(2131298238);

            ((TextView) contentView.findViewById(2131298711))
                    .setText(StringDecoder.decode(new byte[]{}, ""));

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            BankCardAdapter cardAdapter = new BankCardAdapter();

            recyclerView.setAdapter(cardAdapter);

            // Both listeners hold the same dialog instance, so either one can close the sheet that
            // is shown at the end.
            contentView.findViewById(2131297775).setOnClickListener(new BottomSheetDismissListener(dialog));

            contentView.findViewById(2131297776).setOnClickListener(new CardSelectClickListener(activity, dialog, cardAdapter));

            // For a null or empty list, the adapter gets an empty view instead, and no item-click
            // listener is attached.
            List<BandedAddoilCardList.DataBean> list = activity.cardList;

            if (list != null && list.size() > 0) {

                cardAdapter.setData(activity.cardList);

                // Preselect the card that is currently chosen.
                if (activity.bandedCard != null) {

                    for (int index = 0; index < activity.cardList.size(); index++) {

                        // Cards are matched by card number with equals, not by object. The first
                        // match sets the position and ends the loop; for example, a bound number
                        // equal to the one at index 1 selects row 1. With no match,
                        // selectedPosition keeps the adapter's own value.
                        if (activity.cardList.get(index).getCardno().equals(activity.bandedCard.getCardno())) {

                            cardAdapter.selectedPosition = index;

                            cardAdapter.notifyDataSetChanged();

                            break;

                        }

                    }

                }

                // Attached after the preselection, so the preselection does not go through the
                // click path; later taps move the selection through CardItemSelectListener.
                cardAdapter.onItemClickListener = new CardItemSelectListener(cardAdapter);

            } else {

                cardAdapter.setEmptyView(LayoutInflater.from(recyclerView.getContext()).inflate(2131493183, recyclerView, false));

            }

            // The content is set before the window lookup below, so the hierarchy being searched
            // is in place.
            dialog.setContentView(contentView);

            // Transparent background for the sheet container.
            dialog.getWindow().findViewById(2131296725).setBackgroundDrawable(new ColorDrawable(0));

            dialog.show();

        }

    }

}
