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
        if (R.id.arrive_determine_fl == v.getId()) {
            activity.showPayOptions();
        } else if (R.id.call_staff_fl == v.getId()) {
            // nothing to do here; the dialog is still dismissed below
        } else if (R.id.after_cancel_fl == v.getId()) {
            if (activity.viewHelper != null && activity.viewHelper.isShowing()) {
                activity.viewHelper.dismiss();
            }
            activity.viewHelper = new SimpleDialog(activity, R.style.popup_dialog);
            activity.viewHelper.setTitle("");
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, "")).append(activity.selectedStation.getShortname());
            String str = CommonUtils.appendDecoded(new byte[]{}, "", builder);
            activity.viewHelper.message = str;
            activity.viewHelper.setCanceledOnTouchOutside(false);
            SimpleDialog positiveDialog = activity.viewHelper;
            String positiveText = StringDecoder.decode(new byte[]{}, "");
            ArriveStationHolder positiveCallback = new ArriveStationHolder(activity);
            if (positiveText != null) {
                positiveDialog.positiveText = positiveText;
            }
            positiveDialog.positiveListener = positiveCallback;
            SimpleDialog negativeDialog = activity.viewHelper;
            String negativeText = StringDecoder.decode(new byte[]{}, "");
            SimpleDialogSecondaryCallback negativeCallback = new SimpleDialogSecondaryCallback(activity);
            if (negativeText != null) {
                negativeDialog.negativeText = negativeText;
            }
            negativeDialog.negativeListener = negativeCallback;
            activity.viewHelper.show();
        }
        dialog.dismiss();
    }

}
