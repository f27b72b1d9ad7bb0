/*
 * Opens a detail screen for one payment line of a fuel record when its view is clicked. The
 * constructor keeps the host activity and the payment bean. onClick reads the bean's discount
 * detail to choose between a web-view screen and a text screen, passes a title and the detail text
 * as extras, and starts the chosen screen from the kept activity.
 */
package app.addoil.core.callbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mellavan.mssclient.bean.AddoilRecords;
import com.mellavan.mssclient.noninductiveaddoil.AddOilRecordDetailActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalTextActivity;
import com.mellavan.mssclient.noninductiveaddoil.LastTimeYhtotalWebViewActivity;

import selbevia.obfuscator.StringDecoder;

public class AddOilDetailClickListener implements View.OnClickListener {

    public final AddOilRecordDetailActivity activity;

    public final AddoilRecords.DataBean.RowsBean.PayDetailDTOsBean bean;

    public AddOilDetailClickListener(AddOilRecordDetailActivity activity, AddoilRecords.DataBean.RowsBean.PayDetailDTOsBean bean) {

        this.activity = activity;

        this.bean = bean;

    }

    @Override

    public void onClick(View v) {

        // Assigned on both branches below, so it is set before any extra is added.
        Intent intent;

        // The detail text's prefix decides which detail screen opens.
        if (bean.getDiscountsdetail().startsWith(StringDecoder.decode(new byte[]{}, ""))) {

            intent = new Intent(activity, LastTimeYhtotalWebViewActivity.class);

        } else {

            intent = new Intent(activity, LastTimeYhtotalTextActivity.class);

        }

        // TextUtils.isEmpty treats a null or zero-length discount name alike, and in either case
        // the pay type name is sent as the title instead.
        if (TextUtils.isEmpty(bean.getDiscountsname())) {

            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bean.getPaytypename());

        } else {

            intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bean.getDiscountsname());

        }

        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), bean.getDiscountsdetail());

        activity.startActivity(intent);

    }

}
