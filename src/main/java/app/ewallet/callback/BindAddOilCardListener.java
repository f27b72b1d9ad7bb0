/*
 * Handles the cancel and confirm buttons of a list picker dialog. On confirm it copies the
 * picker's selected entry from the given type list into the activity's selected-type text view. In
 * either case it then closes the activity's picker dialog.
 */
package app.ewallet.callback;

import android.view.View;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.BindAddOilCardActivityOld;
import ui.picker.view.dialog.ListPickerDialog;

import java.util.List;

public class BindAddOilCardListener  implements ItemClickListener {
    public final BindAddOilCardActivityOld activity;
    public final ListPickerDialog adapter;
    public final List list;

    public BindAddOilCardListener(BindAddOilCardActivityOld activity, ListPickerDialog adapter, List cardTypeList) {
        this.activity = activity;
        this.adapter = adapter;
        this.list = cardTypeList;
    }

    @Override
    public void onItemClick(DialogHandle baseDialog, View v) {
        // The selected index is read before the button check, so on confirm it has to be a valid
        // index into list or get throws.
        int position= adapter.selectedIndex;
        if (v.getId() == R.id.tv_cancel) {
            //取消
        } else if (v.getId() == R.id.tv_confirm) {
            activity.selectedType.setText((CharSequence) list.get(position));
        }
        // This runs for any clicked view, cancel included, so every click closes the picker.
        activity.pickerDialog.dismiss();
    }
}
