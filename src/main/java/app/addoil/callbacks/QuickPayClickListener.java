/*
 * On click, closes the order status dialog and opens QuickPayCheckoutActivity, passing the order
 * bean as an Intent extra.
 */
package app.addoil.callbacks;

import android.content.Intent;
import android.view.View;

import com.mellavan.mssclient.bean.QueryOrderInfoNew;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import selbevia.obfuscator.StringDecoder;

public class QuickPayClickListener implements View.OnClickListener {

    public final ArriveStationAddOilActivity activity;
    /**
     * Captured when the listener is built, so checkout receives the order as it was then, not any
     * later query result.
     */
    public final QueryOrderInfoNew.DataBean queryOrderBean;

    public QuickPayClickListener(ArriveStationAddOilActivity activity, QueryOrderInfoNew.DataBean queryOrderBean) {
        this.activity = activity;
        this.queryOrderBean = queryOrderBean;
    }

    @Override
    public void onClick(View v) {
        activity.orderStatusDialog.dismiss();
        Intent intent = new Intent(activity, QuickPayCheckoutActivity.class);

        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        queryOrderBean.getTransactionorgcode();

        // putExtra only accepts the bean because it is Serializable or Parcelable; the extra's key
        // comes from StringDecoder.
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), queryOrderBean);
        activity.startActivity(intent);
    }
}
