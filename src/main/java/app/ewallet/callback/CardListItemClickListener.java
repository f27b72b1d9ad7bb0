/*
 * Reacts to a tap in a card's option dialog. The edit view opens a confirm dialog in mode 0 and
 * the delete view opens one in mode 1, both for the same card item.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.BandedAddoilCardList;
import com.mellavan.mssclient.ewallet.BandedAddoilCardActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import selbevia.obfuscator.StringDecoder;

public class CardListItemClickListener implements ItemClickListener {

    public final BandedAddoilCardActivity activity;
    /**
     * Card row the dialog was opened for, passed unchanged to showConfirmDialog.
     */
    public final BandedAddoilCardList.DataBean cardItem;

    public CardListItemClickListener(BandedAddoilCardActivity activity, BandedAddoilCardList.DataBean cardItem) {
        this.activity = activity;
        this.cardItem = cardItem;
    }

    @Override
    public void onItemClick(DialogHandle handle, View view) {

        if (view.getId() == R.id.edit_cardNo) {
            BandedAddoilCardActivity.showConfirmDialog(activity, 0, StringDecoder.decode(new byte[]{}, ""), cardItem);
        } else if (view.getId() == R.id.delectcard_cardNo) {
            BandedAddoilCardActivity.showConfirmDialog(activity, 1, StringDecoder.decode(new byte[]{}, ""), cardItem);
        }
        // This runs for every view id, so a tap on any other view also closes the option dialog.
        handle.dismiss();
    }
}
