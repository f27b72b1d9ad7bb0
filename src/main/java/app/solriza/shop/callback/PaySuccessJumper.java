package app.solriza.shop.callback;

import android.content.Intent;

import com.mellavan.mssclient.solmeria.bean.shop.PayOrderBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaPayActivity.SolriZaPayCallback;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.PaySuccessActivity;

import selbevia.obfuscator.StringDecoder;

public class PaySuccessJumper implements Runnable {
    public final SolriZaPayCallback callback;
    public final PayOrderBean bean;

    public PaySuccessJumper(SolriZaPayCallback callback, PayOrderBean bean) {
        this.callback = callback;
        this.bean = bean;
    }

    @Override
    public void run() {
        Intent intent = new Intent(callback.activity, PaySuccessActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), callback.activity.billNo);
        intent.putExtra(PaySuccessActivity.EXTRA_PAY_TYPE, bean.getData().getPreBillno());
        intent.putExtra(StringDecoder.decode(new byte[]{}, ""), callback.activity.orderType);
        callback.activity.startActivity(intent);
    }
}
