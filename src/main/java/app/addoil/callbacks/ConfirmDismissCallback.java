/*
 * Secondary-button callback for the unfinished-order dialog of ArriveStationAddOilActivity; it
 * only dismisses that dialog, which ToStationPrimaryCallback also closes after navigating.
 */
package app.addoil.callbacks;

import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import ui.dialog2.ConfirmDialog;

public class ConfirmDismissCallback implements ConfirmDialog.SecondaryCallback {
  public final ArriveStationAddOilActivity activity;

  public ConfirmDismissCallback(ArriveStationAddOilActivity activity) {
    this.activity = activity;
  }

  @Override
  public void invoke() {
    activity.unfinishedOrderDialog.dismiss();
  }
}
