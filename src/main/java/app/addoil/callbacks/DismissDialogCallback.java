/*
 * Secondary-button callback that closes activity.confirmDialog on the record detail screen, the
 * same dialog RechargeConfirmCallback dismisses after starting a recharge.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordDetailActivity;

import ui.dialog2.ConfirmDialog;

public class DismissDialogCallback implements ConfirmDialog.SecondaryCallback {
  public final AddOilRecordDetailActivity activity;

  public DismissDialogCallback(AddOilRecordDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void invoke() {
     activity.confirmDialog.dismiss();
  }
}
