/*
 * Primary-button callback on the record detail screen that opens RechargeActivity with the
 * activity's accountInfo as an extra, then closes confirmDialog.
 */
package app.addoil.callbacks;

import android.content.Intent;

import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordDetailActivity;

import ui.dialog2.ConfirmDialog;

import selbevia.obfuscator.StringDecoder;

public class RechargeConfirmCallback implements ConfirmDialog.PrimaryCallback {
  public final AddOilRecordDetailActivity activity;

  public RechargeConfirmCallback(AddOilRecordDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void invoke() {
    final Intent intent = new Intent(activity, RechargeActivity.class);
    // AddOilDetailCallback sets accountInfo only when its decrypted list is non-empty, so the
    // value may still be null here.
    intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.accountInfo);
    activity.startActivity(intent);
    activity.confirmDialog.dismiss();
  }
}
