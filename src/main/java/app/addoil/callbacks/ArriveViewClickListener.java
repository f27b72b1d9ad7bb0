/*
 * Routes clicks on a dialog's item views from the arrive-station screen by view id, then dismisses
 * that dialog. The confirm view opens the activity's pay options, and the call-staff view adds
 * nothing. The cancel view builds a new SimpleDialog in the activity's tipDialog field. Its
 * message contains the selected station's short name, and its two buttons are wired to
 * ArriveStationHolder and SimpleDialogSecondaryCallback.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.SimpleDialog;
import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import app.common.util.CommonUtils;

import selbevia.obfuscator.StringDecoder;

public class ArriveViewClickListener implements ItemClickListener {
    public final ArriveStationAddOilActivity activity;

    public ArriveViewClickListener(ArriveStationAddOilActivity aty) {
        activity = aty;
    }

    @Override
    public void onViewClick(DialogHandle dialog, View v) {
        // Ids are compared in an if-chain, so a view matching none of the three ids goes straight
        // to the dismiss at the end.
        if (R.id.arrive_determine_fl == v.getId()) {
            activity.showPayOptions();
        } else if (R.id.call_staff_fl == v.getId()) {
            // nothing to do here; the dialog is still dismissed below
        } else if (R.id.after_cancel_fl == v.getId()) {
            // Any tip dialog still on screen is closed before the field is replaced, so the old
            // window does not stay visible.
            if (activity.tipDialog != null && activity.tipDialog.isShowing()) {
                activity.tipDialog.dismiss();
            }
            activity.tipDialog = new SimpleDialog(activity, R.style.popup_dialog);
            activity.tipDialog.setTitle("");
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(activity.selectedStation.getShortname());
            String str = CommonUtils.appendDecoded(new byte[]{}, "", builder);
            activity.tipDialog.message = str;
            activity.tipDialog.setCanceledOnTouchOutside(false);
            SimpleDialog positiveDialog = activity.tipDialog;
            String positiveText = StringDecoder.decode(new byte[]{}, "");
            ArriveStationHolder positiveCallback = new ArriveStationHolder(activity);
            // A label is set only when it is non-null, and the callback is assigned either way.
            if (positiveText != null) {
                positiveDialog.positiveText = positiveText;
            }
            positiveDialog.primaryCallback = positiveCallback;
            SimpleDialog negativeDialog = activity.tipDialog;
            String negativeText = StringDecoder.decode(new byte[]{}, "");
            SimpleDialogSecondaryCallback negativeCallback = new SimpleDialogSecondaryCallback(activity);
            if (negativeText != null) {
                negativeDialog.negativeText = negativeText;
            }
            negativeDialog.secondaryCallback = negativeCallback;
            activity.tipDialog.show();
        }
        // Runs after every branch, so the item dialog closes whichever view was tapped.
        dialog.dismiss();
    }

}
