/*
 * Implements the dialog item-click listener for the car number screen; its click handler only
 * reads the clicked view's id.
 */
package app.ewallet.callback;

import android.view.View;

import com.mellavan.mssclient.ewallet.MyCarNoActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

// 实现 ItemClickListener
public class CarNoClickListener implements ItemClickListener {

    public CarNoClickListener(MyCarNoActivity activity) {
    }

    @Override
    public void onClick(DialogHandle dialog, View view) {
        view.getId();
    }
}
