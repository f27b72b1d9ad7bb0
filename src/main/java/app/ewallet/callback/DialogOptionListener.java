/*
 * Click listener for a dialog option on the bound card list screen. It closes the dialog and, for
 * type 0 or 1, submits the card item with that type through the activity's static submitBandCard.
 */
package app.ewallet.callback;

import android.app.Dialog;
import android.view.View;

import com.mellavan.mssclient.bean.BandedAddoilCardList;
import com.mellavan.mssclient.ewallet.BandedAddoilCardActivity;

public class DialogOptionListener implements View.OnClickListener {
    public final BandedAddoilCardActivity activity;
    public final Dialog dialog;
    public final int type;
    public final BandedAddoilCardList.DataBean item;

    public DialogOptionListener(BandedAddoilCardActivity activity, Dialog dialog, int type, BandedAddoilCardList.DataBean item) {
        this.activity = activity;
        this.dialog = dialog;
        this.type = type;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Types 0 and 1 make the same call with the type passed through; any other type only
        // closes the dialog.
        if (type == 0) {
            BandedAddoilCardActivity.submitBandCard(activity, type, item);
        } else if (type == 1) {
            BandedAddoilCardActivity.submitBandCard(activity, type, item);
        }
    }
}
