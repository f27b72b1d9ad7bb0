/*
 * Reacts to buttons in the car brand picker. The finish button takes the picker's selected index,
 * stores the brand at that index in activity.brands as selectedBrand and shows its car type in
 * brandText. The close button and any other view only dismiss the activity's popup window.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.bean.CarBrandBean;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.util.Objects;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import app.location.gps.ConfigHolder;
import ui.picker.view.dialog.ListPickerDialog;
import selbevia.obfuscator.StringDecoder;

public class CarBrandClickListener implements ItemClickListener {

    public final BindingCarNoActivity activity;
    public final ListPickerDialog holder;

    public CarBrandClickListener(BindingCarNoActivity activity, ListPickerDialog holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View view) {
        int viewId = view.getId();
        if (viewId == R.id.icon_close) {

        } else if (viewId == R.id.finish) {
            // selectedIndex must be a valid index into activity.brands, or get throws.
            int pos = holder.selectedIndex;
            // With a brand already chosen, the selection is replaced only when the brand id
            // differs; a brand with the same id keeps the existing object, whose car type is then
            // shown.
            if (null != activity.selectedBrand) {
                CarBrandBean ot = activity.brands.get(pos);
                if (!ot.getCarbrandid().equals(activity.selectedBrand.getCarbrandid())) {
                    activity.selectedBrand = ot;
                    activity.brandText.setText("");
                }
            } else {
                activity.selectedBrand = activity.brands.get(pos);
            }
            activity.brandText.setText(activity.selectedBrand.getCartype());
            ConfigHolder config = ConfigHolder.instance;
            activity.selectedBrand.getCarbrandid();
            StringDecoder.decode(new byte[]{}, "");
            Objects.requireNonNull(config);
        }
        activity.popupWindow.dismiss();
    }

}
