/*
 * Reacts to the two buttons of the dialog that AddOilRecordItemClickListener builds for one
 * record, telling them apart by view id. The close id only dismisses the dialog held in
 * activity.dataHelper. The confirm id shows a loading dialog and posts a form to
 * EncodedConstants.CANCEL_ORDER. The form carries a fixed parameter, the member id and the
 * record's sale number, and ConsumeConfirmCallback receives the reply.
 */
package app.addoil.callbacks;

import android.view.View;

import com.mellavan.mssclient.bean.AddoilRecords;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;

import java.util.ArrayList;

import app.config.values.StringConstants;
import app.client.core.dialog.DialogHandle;
import app.ewallet.core.dialog.ItemClickListener;
import app.net.callback.ApiClient;
import app.net.callback.EncodedConstants;

import selbevia.obfuscator.StringDecoder;

public class AddOilRecordDialogClickListener implements ItemClickListener {
  public final AddOilRecordActivity activity;
  public final AddoilRecords.DataBean.RowsBean bean;

  public AddOilRecordDialogClickListener(AddOilRecordActivity activity, AddoilRecords.DataBean.RowsBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  @Override public void onItemClick(DialogHandle dialog, View view) {
    // Same id the dialog builder in AddOilRecordItemClickListener looks up for its close button.
    if (view.getId() == 2131296561) {
      activity.dataHelper.dismiss();
    } else if (view.getId() == 2131296512) {
      final AddOilRecordActivity current = AddOilRecordActivity.instance;
      activity.showLoadingDialog();
      final ApiClient.Param firstParam = new ApiClient.Param(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
      final ApiClient.Param memberParam = new ApiClient.Param(StringDecoder.decode(new byte[]{}, ""), StringConstants.getMemberId());
      // The sale number comes from the bean captured when the dialog was built, so it names the
      // row that opened the dialog.
      final ApiClient.Param salenoParam = new ApiClient.Param(StringDecoder.decode(new byte[]{}, ""), bean.getSaleno());
      final ArrayList<ApiClient.Param> list = new ArrayList<>();
      list.add(firstParam);
      list.add(memberParam);
      list.add(salenoParam);
      ApiClient.getInstance().postForm(EncodedConstants.CANCEL_ORDER, list, new ConsumeConfirmCallback(activity));
      // The dialog closes once postForm returns; the reply and the loading dialog are left to
      // ConsumeConfirmCallback and the activity.
      activity.dataHelper.dismiss();
    }
  }
}
