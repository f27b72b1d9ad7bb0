/*
 * Applies the choice from the car model picker. The finish button stores the model at the picker's
 * selected index as selectedModel, writes its car type to typeText and dismisses the picker
 * dialog. Every click, close included, then dismisses the activity's popup window.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CarModelBean;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.util.Objects;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import app.location.gps.ConfigHolder;
import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

public class CarModelClickListener implements ItemClickListener {

    public final BindingCarNoActivity activity;
    public final ListPickerDialog holder;

    public CarModelClickListener(BindingCarNoActivity activity, ListPickerDialog holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View view) {
        int viewId = view.getId();
        if (viewId == R.id.icon_close) {

        } else if (viewId == R.id.finish) {
            int pos = holder.selectedIndex;
            if (null != activity.selectedModel) {
                CarModelBean ot = activity.models.get(pos);
                // Models are compared by brand id, so picking another model with the same brand id
                // keeps the earlier selectedModel, and typeText shows that earlier model's type.
                if (!ot.getCarbrandid().equals(activity.selectedModel.getCarbrandid())) {
                    activity.selectedModel = ot;
                    activity.typeText.setText(StringDecoder.decode(new byte[]{}, ""));
                }
            } else {
                activity.selectedModel = activity.models.get(pos);
            }
            activity.typeText.setText(activity.selectedModel.getCartype());
            ConfigHolder config = ConfigHolder.instance;
            activity.selectedModel.getCarbrandid();
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(config);
            // Only the finish path dismisses the picker dialog that was passed in.
            dialog.dismiss();
        }
        activity.popupWindow.dismiss();
    }
}
