/*
 * Runnable that starts a payment through the Alipay PayTask using the order's message, then posts
 * message 100 carrying the order bean to the activity's handler. Because payV2 waits for the
 * payment to finish, this must run off the main thread.
 */
package app.solriza.shop.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.mellavan.mssclient.solmeria.bean.shop.PayOrderBean;
import com.mellavan.mssclient.solmeria.daocheshopfillorder.SolriZaPayActivity;

public class PayTaskRunnable implements Runnable {
    public final SolriZaPayActivity activity;
    public final PayOrderBean bean;

    public PayTaskRunnable(SolriZaPayActivity activity, PayOrderBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        PayTask aliPay = new PayTask(activity);
        aliPay.payV2(bean.getData().getMsg(), true);
        // obtainMessage gives a message bound to the activity's handler. Only the bean travels
        // with it; the payV2 result is not passed on.
        Message message = activity.handler.obtainMessage();
        message.what = 100;
        message.obj = bean;
        activity.handler.sendMessage(message);
    }
}
