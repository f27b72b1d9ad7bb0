/*
 * Dismisses the activity's popup window when the clicked view is the close icon; clicks on any
 * other view are ignored.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.R;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

public class CloseClickListener implements ItemClickListener {

    public final BindingCarNoActivity activity;

    public CloseClickListener(BindingCarNoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(DialogHandle dialog, View view) {
        int viewId = view.getId();
        // Unlike the picker listeners in this package, this listener does not dismiss the popup
        // when the finish button is clicked.
        if (viewId == R.id.icon_close) {
            activity.popupWindow.dismiss();
        }
    }

}
