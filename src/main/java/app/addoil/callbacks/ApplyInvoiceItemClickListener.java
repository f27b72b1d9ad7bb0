/*
 * Handles the buttons of a list picker dialog on the reopen-invoice screen. One button copies the
 * picked entry of activity.tariffList into activity.tariffText, and every click dismisses the
 * dialog.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.noninductiveaddoil.ApplyReopenInvoiceActivity;

import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;

import ui.picker.view.dialog.ListPickerDialog;

public class ApplyInvoiceItemClickListener implements ItemClickListener {
  public final ApplyReopenInvoiceActivity activity;
  public final ListPickerDialog picker;

  public ApplyInvoiceItemClickListener(ApplyReopenInvoiceActivity activity, ListPickerDialog picker) {
    this.activity = activity;
    this.picker = picker;
  }

  @Override public void onItemClick(DialogHandle dialog, View view) {
    // Read before the id check; it must be a valid index into activity.tariffList when the second
    // button is pressed.
    final int position = picker.position;
    // This id changes nothing and only closes the dialog.
    if (view.getId() == 2131296500) {

    } else if (view.getId() == 2131296574) {
      activity.tariffText.setText(activity.tariffList.get(position));
    }
    dialog.dismiss();
  }
}
