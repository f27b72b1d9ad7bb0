/*
 * Runnable that opens PaySuccessActivity from the pay activity. It passes the activity's bill
 * number and order type, plus the pre-bill number taken from the pay reply. bean.getData() must be
 * non-null when this runs.
 */
package app.solriza.shop.callback;

import android.content.Intent;

import com.mellavan.mssclient.solmeria.bean.shop.PayOrderBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaPayActivity;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.PaySuccessActivity;

import selbevia.obfuscator.StringDecoder;

public class PaySuccessJumper implements Runnable {
    public final SolriZaPayActivity activity;
    public final PayOrderBean bean;

    public PaySuccessJumper(SolriZaPayActivity activity, PayOrderBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, PaySuccessActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.billNo);
        // The extra whose key is named for the pay type carries the pre-bill number from the reply
        // data.
        intent.putExtra(PaySuccessActivity.EXTRA_PAY_TYPE, bean.getData().getPreBillno());
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), activity.orderType);
        activity.startActivity(intent);
    }
}
