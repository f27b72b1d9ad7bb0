/*
 * Primary-button callback of an info dialog on ArriveStationAddOilActivity that compares the
 * stored account balance with the order amount. A short balance replaces activity.messageDialog
 * with a confirm dialog that offers a recharge through ArriveRechargeListener. Enough balance
 * opens VerifyPasswordActivity with the integer 1, the station code and the sale number.
 * activity.refundArrivedDialog is dismissed in every case.
 */
package app.addoil.callbacks;

import android.content.Intent;

import com.mellavan.mssclient.bean.MyAccountInfo;
import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.ewallet.VerifyPasswordActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;

import app.addoil.core.callbacks.ArriveRechargeListener;
import ui.dialog2.ConfirmDialog;
import ui.dialog2.InfoDialog;

import selbevia.obfuscator.StringDecoder;

public class StationBalanceCallback implements InfoDialog.PrimaryCallback {
  public final ArriveStationAddOilActivity activity;
  public final int amount;
  public final QueryOrderInfoNew.DataBean bean;

  public StationBalanceCallback(ArriveStationAddOilActivity activity, int amount, QueryOrderInfoNew.DataBean bean) {
    this.activity = activity;
    this.amount = amount;
    this.bean = bean;
  }

  @Override
  public void invoke() {
    final MyAccountInfo account = activity.account;
    // With no account loaded, neither screen opens and only the dialog at the end is dismissed.
    if (account != null) {
      // Strict comparison: a balance of 300 against an amount of 500 asks for a recharge, while a
      // balance of exactly 500 goes to the password screen.
      if (account.getAmount() < amount) {
        final String message = StringDecoder.decode(new byte[]{}, "");
        // A dialog that is still showing is dismissed first so the new one does not stack on top
        // of it.
        if (activity.messageDialog != null && activity.messageDialog.isShowing()) {
          activity.messageDialog.dismiss();
        }
        activity.messageDialog = new ConfirmDialog(activity, 2131820781);
        activity.messageDialog.title = StringDecoder.decode(new byte[]{}, "");
        activity.messageDialog.message = message;
        activity.messageDialog.setPositive(StringDecoder.decode(new byte[]{}, ""), new ArriveRechargeListener(activity));
        final ProgressDismissCallback negativeCallback = new ProgressDismissCallback(activity);
        activity.messageDialog.negativeText = "";
        activity.messageDialog.secondaryCallback = negativeCallback;
        activity.messageDialog.show();
      } else {
        final Intent intent = new Intent(activity, VerifyPasswordActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), 1);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bean.getStncode());
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bean.getSaleno());
        activity.startActivity(intent);

      }
    }
    activity.refundArrivedDialog.dismiss();
  }
}
