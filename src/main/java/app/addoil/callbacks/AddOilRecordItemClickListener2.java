/*
 * Handles taps on rows of the add-oil record list, and the tapped row's record decides which
 * screen opens. A record with status 13 and survey flag 1 gets a survey web page. For it, a JSON
 * map of the user id, sale number and station code is Base64-encoded and passed through
 * ByteMapTables.decodeSecond. The result is appended to the survey URL and the web view activity
 * is started. Every other record opens the detail screen.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.mellavan.mssclient.bean.AddoilRecords;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordActivity;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordDetailActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import app.config.values.StringConstants;
import app.base.adapter.BaseItemAdapter;
import app.location.gps.ByteMapTables;
import app.json.JsonUtils.JsonMap;
import payment.common.lang.strings.StringHelper;

import selbevia.obfuscator.StringDecoder;

public class AddOilRecordItemClickListener2 implements BaseItemAdapter.OnItemClickListener {
    public final AddOilRecordActivity activity;

    public AddOilRecordItemClickListener2(AddOilRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        // The adapter's data list is read by position and cast, so it must hold RowsBean items and
        // position must be in range, or the get or the cast throws.
        AddoilRecords.DataBean.RowsBean bean = (AddoilRecords.DataBean.RowsBean) adapter.data.get(position);
        // Records with a pending survey open the web page instead of the detail screen
        if (bean.getOrderstatus() == 13 && bean.getIssurvey() == 1) {
            JsonMap params = new JsonMap();
            params.put(StringDecoder.decrypt(new byte[]{}, ""), StringConstants.getUserId());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), bean.getSaleno());
            params.put(StringDecoder.decrypt(new byte[]{}, ""), bean.getStncode());
            // Base64.DEFAULT wraps long output with line breaks and ends with a newline, and that
            // text is transformed again before it joins the URL.
            String encoded = ByteMapTables.decodeSecond(new String(Base64.encode(params.toJsonString().getBytes(),
                    Base64.DEFAULT)));
            // The URL is the configured survey base followed directly by the encoded parameters,
            // with no separator added here.
            String url = StringHelper.concat(new StringBuilder(), StringConstants.surveyUrl, encoded);
            Intent intent = new Intent(activity, LastTimeYhtotalWebViewActivity.class);
            // Besides the URL, the web view receives one extra whose key and value are both fixed
            // strings.
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, ""),
                    StringDecoder.decrypt(new byte[]{},
                    ""));
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, ""), url);
            activity.startActivity(intent);
        } else {
            // Any other combination, including status 13 without the survey flag, passes the whole
            // bean to the detail screen as an intent extra.
            Intent intent = new Intent(activity, AddOilRecordDetailActivity.class);
            intent.putExtra(StringDecoder.decrypt(new byte[]{}, ""), bean);
            activity.startActivity(intent);
        }
    }

}
