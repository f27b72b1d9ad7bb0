/*
 * Handles a tap in the pay-code screen's dialog. Tapping the child with the fixed numeric id
 * stores a preference value and opens the older card-binding screen. The dialog is dismissed on
 * any tap.
 */
package app.ewallet.callback;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.ewallet.BindAddOilCardActivityOld;
import com.mellavan.mssclient.ewallet.PayCodeActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import app.location.gps.SharedPrefsHelper;
import selbevia.obfuscator.StringDecoder;

public class PayCodeItemClickListener implements ItemClickListener {
    public final PayCodeActivity activity;

    public PayCodeItemClickListener(PayCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(DialogHandle holder, View child) {
        // The id is compared as a raw number rather than through an R.id constant.
        if (child.getId() == 2131298602) {
            SharedPrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            Intent intent = new Intent(activity, BindAddOilCardActivityOld.class);
            activity.startActivity(intent);
        }
        // This runs whether or not the id matched.
        holder.dismiss();
    }
}
