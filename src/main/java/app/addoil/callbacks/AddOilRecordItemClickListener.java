/*
 * Handles taps on child views of an add-oil record list row, using the row position to fetch that
 * record's bean from the adapter. One view id builds a parameter map from fixed pairs, the user
 * id, token, sale number and station code. It encodes the map and opens the resulting address in
 * LastTimeYhtotalWebViewActivity. Another id builds a dialog for the record and stores it in
 * activity.dataHelper. AddOilRecordDialogClickListener later dismisses that dialog and acts on its
 * confirm button.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mellavan.mssclient.bean.AddoilRecords;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import java.util.Objects;

import app.base.adapter.BaseItemAdapter;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.client.core.dialog.DialogBuilder;
import app.client.core.dialog.DialogViewWrapper;
import app.location.gps.ByteMapTables;
import app.json.JsonUtils.ParamMap;
import payment.common.lang.strings.StringHelper;

import selbevia.obfuscator.StringDecoder;

public class AddOilRecordItemClickListener implements BaseItemAdapter.OnItemChildClickListener {
  public final AddOilRecordActivity activity;

  public AddOilRecordItemClickListener(AddOilRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseItemAdapter adapter, View view, int i) {
    // The position must be a valid index into adapter.items, and the cast expects every item to be
    // a RowsBean.
    AddoilRecords.DataBean.RowsBean bean = (AddoilRecords.DataBean.RowsBean)adapter.items.get(i);
      if (view.getId() == 2131299023) {
        final ParamMap map = new ParamMap();
        map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        map.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getUserId());
        map.put(StringDecoder.decode(new byte[]{}, ""), StringConstants.getToken());
        // Sale number and station code come from the tapped row's bean, so each row opens a page
        // for its own record.
        map.put(StringDecoder.decode(new byte[]{}, ""), bean.getSaleno());
        map.put(StringDecoder.decode(new byte[]{}, ""), bean.getStncode());

        // The query is Base64-encoded, transformed and appended to the web page address
        final String query = ByteMapTables.decodeSecond(new String(Base64.encode(map.toQueryString().getBytes(), 0)));
        // The transformed query is appended directly after webBaseUrl, so the base must already
        // end where the query may start.
        final String url = StringHelper.concat(new StringBuilder(), StringConstants.webBaseUrl, query);

        final Intent intent = new Intent(activity, LastTimeYhtotalWebViewActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), url);
        activity.startActivity(intent);

      } else if (view.getId() == 2131298698) {

        // The local copy shadows the field; requireNonNull makes a null activity fail here rather
        // than inside the dialog builder.
        final AddOilRecordActivity activity = this.activity;
        Objects.requireNonNull(activity);
        final DialogBuilder dialogBuilder = new DialogBuilder(activity);
        final View dialogView = View.inflate(activity, 2131493095, null);
        final TextView dialogTitle = (TextView)dialogView.findViewById(2131298834);
        final Button closeBtn = (Button)dialogView.findViewById(2131296561);
        // These two ids are the ones AddOilRecordDialogClickListener compares against to tell
        // close from confirm.
        final Button confirmBtn = (Button)dialogView.findViewById(2131296512);
        dialogTitle.setText(StringDecoder.decode(new byte[]{}, ""));
        closeBtn.setText(StringDecoder.decode(new byte[]{}, ""));
        confirmBtn.setText(StringDecoder.decode(new byte[]{}, ""));
        dialogBuilder.contentHolder = new DialogViewWrapper(dialogView);
        dialogBuilder.cancelable = true;
        dialogBuilder.setGravity(17);
        dialogBuilder.backgroundRes = 2131099815;
        dialogBuilder.animRes = 2131231056;
        // Height is half the window width and width is the window width less 100; for example, a
        // 1080-wide window gives a dialog 540 high and 980 wide.
        dialogBuilder.layoutParams.height = AppUtils.getWindowWidth(activity) / 2;
        dialogBuilder.layoutParams.width = AppUtils.getWindowWidth(activity) - 100;
        // The listener receives this row's bean so a confirm sends this record's sale number.
        dialogBuilder.listener = new AddOilRecordDialogClickListener(activity, bean);
        // Assigned before show so that the listener, which dismisses activity.dataHelper, closes
        // this dialog.
        activity.dataHelper = dialogBuilder.build();
        activity.dataHelper.show();
      }
  }
}
