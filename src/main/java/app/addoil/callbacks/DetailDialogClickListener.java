/*
 * Click listener for a dialog on the record detail screen; the constructor stores nothing, and a
 * click reads the view id without acting on it.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordDetailActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

public class DetailDialogClickListener implements ItemClickListener {
  public DetailDialogClickListener(AddOilRecordDetailActivity activity)
  {
  }

  @Override public void onItemClick(DialogHandle dialog, View view) {
    view.getId();
  }
}
