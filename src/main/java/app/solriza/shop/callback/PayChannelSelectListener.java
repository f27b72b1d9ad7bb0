/*
 * Sets the pay button label of SolriZaPayActivity when a pay channel is picked. The label depends
 * on whether payChannelBean has data and whether the picked channel's name equals
 * StringConstants.BALANCE_NAME. For that balance channel, it also depends on whether balance minus
 * payAmount, rounded to cents, is zero or more.
 */
package app.solriza.shop.callback;

import android.view.View;
import android.widget.TextView;

import com.mellavan.mssclient.solmeria.bean.shop.PayChannelBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaPayActivity;

import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.invoice.adapter.PayChannelAdapter;
import selbevia.obfuscator.StringDecoder;

public final class PayChannelSelectListener implements PayChannelAdapter.OnPayChannelSelectListener {

    public final SolriZaPayActivity activity;

    public PayChannelSelectListener(SolriZaPayActivity activity) {
        this.activity = activity;
    }

    public final void onChildClick(View view, int position) {
        SolriZaPayActivity payActivity = activity;
        // When payChannelBean is empty, the position is ignored and only the final label at the
        // end is set.
        if (AppUtils.isNotEmpty(payActivity.payChannelBean)) {
            String name = ((PayChannelBean.DataBean) payActivity.payChannelBean.getData().get(position)).getName();
            if (StringConstants.BALANCE_NAME.equals(name)) {
                name = ((TextView) payActivity.findViewById(2131299048)).getText().toString();
                if (name != null) {
                    // The difference is rounded to 2 places with mode 4, ROUND_HALF_UP. For
                    // example, balance 10.00 and payAmount 10.004 give -0.004, which rounds to
                    // -0.00, then 0.0, and counts as enough.
                    if (payActivity.balance.subtract(payActivity.payAmount).setScale(2, 4).doubleValue() >= 0.0d) {
                        payActivity.payButton.setText(StringDecoder.decode(new byte[]{}, ""));
                        return;
                    } else {
                        payActivity.payButton.setText(StringDecoder.decode(new byte[]{}, ""));
                        return;
                    }
                }
                return;
            }
            // Any channel other than the balance one gets this label.
            payActivity.payButton.setText(StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        payActivity.payButton.setText(StringDecoder.decode(new byte[]{}, ""));
    }

}
