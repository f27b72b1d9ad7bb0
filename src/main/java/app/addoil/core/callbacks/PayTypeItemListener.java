/*
 * Reacts to a tap on a pay type in the quick-pay checkout list. It stores the tapped index as the
 * adapter's selected position, redraws the list, and records the tapped item as the activity's
 * selected pay type. It then passes an order total and 100 to CommonUtils.divideBy. The result is
 * written into the amount view and also into the pay button's label, after the pay type name. The
 * card pay code reads its total from the activity's card pay info, while every other code uses the
 * tapped pay type's own order info.
 */
package app.addoil.core.callbacks;

import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.bean.QuickPayCheckoutPayType;
import com.mellavan.mssclient.noninductiveaddoil.QuickPayCheckoutActivity;

import java.math.BigDecimal;

import app.ui.adapter.PayTypeAdapter;
import app.common.util.CommonUtils;
import app.base.adapter.BaseItemAdapter;

import selbevia.obfuscator.StringDecoder;

public final class PayTypeItemListener implements BaseItemAdapter.ItemClickCallback {

    public final QuickPayCheckoutActivity activity;

    public PayTypeItemListener(QuickPayCheckoutActivity activity) {

        this.activity = activity;

    }

    @Override

    public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {

        PayTypeAdapter payTypeAdapter = activity.adapter;

        // Must be set first, because the lookup below reads the position back from
        // activity.adapter.
        payTypeAdapter.selectedPosition = i;

        payTypeAdapter.notifyDataSetChanged();

        // This pay code takes its amount from the activity's order data, the others from the pay type.
        if ((activity.selectedPayType = (QuickPayCheckoutPayType.DataBean) baseItemAdapter.data.get(activity.adapter.selectedPosition)).getPaycode()
                .equals(QuickPayCheckoutActivity.payCodeCard)) {

            // If the card pay info is not loaded, nothing is updated, so the previous amount and
            // button text stay even though the selection has moved.
            if (activity.cardQuickPayInfo != null) {

                // new BigDecimal throws NumberFormatException on a non-numeric total. The divided
                // result is parsed again as a float for formatting; for example, a result of 12.50
                // parses to 12.5.
                String amount = CommonUtils.divideBy(100, new BigDecimal(activity.cardQuickPayInfo.getOrderInfo().getView_sstotal()));

                TextView amountView = activity.amountView;

                StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));

                CommonUtils.appendFormattedText(StringDecoder.decode(new byte[]{}, ""),
                        new Object[]{Float.parseFloat(amount)}, builder, amountView);

                activity.payButton.setText(activity.selectedPayType.getTypename()
                        + StringDecoder.decode(new byte[]{}, "")
                        + String.format(StringDecoder.decode(new byte[]{}, ""),
                        Float.valueOf(Float.parseFloat(amount))));

            }

        } else {

            // Same formatting as the card branch, but the total comes from the tapped pay type's
            // own order info, which must be non-null.
            String amount = CommonUtils.divideBy(100, new BigDecimal(activity.selectedPayType.getOrderInfo().getView_sstotal()));

            TextView amountView = activity.amountView;

            StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, ""));

            CommonUtils.appendFormattedText(StringDecoder.decode(new byte[]{}, ""), new Object[]{Float.parseFloat(amount)},
                    builder, amountView);

            activity.payButton.setText(activity.selectedPayType.getTypename() + StringDecoder.decode(new byte[]{}, "")
                    + String.format(StringDecoder.decode(new byte[]{}, ""),
                    Float.valueOf(Float.parseFloat(amount))));

        }

    }

}
