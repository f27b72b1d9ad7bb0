/*
 * Handles taps on a row of a list picker shown in a popup. Tapping the row's text copies the
 * matching option into the activity's colour field, and the popup closes after a tap on any child.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import java.util.List;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import ui.picker.view.dialog.ListPickerDialog;

public class BindingCarNoItemListener implements ItemClickListener {
    public final BindingCarNoActivity activity;
    public final ListPickerDialog holder;
    public final List options;

    public BindingCarNoItemListener(BindingCarNoActivity activity, ListPickerDialog holder, List options) {
        this.activity = activity;
        this.holder = holder;
        this.options = options;
    }

    @Override
    public void onItemChildClick(DialogHandle holder1, View child) {
        // The row index comes from the ListPickerDialog's field, not from the handle passed in,
        // and it must fall within the bounds of options.
        final int position = holder.position;
        if (child.getId() == R.id.dialog_list_item_added) {

        } else if (child.getId() == R.id.txt_picker) {
            CharSequence s = (CharSequence) options.get(position);
            activity.colorText.setText(s);
        }
        // This runs for every child id, including the added-item id, which does nothing else.
        activity.popupWindow.dismiss();
    }
}
