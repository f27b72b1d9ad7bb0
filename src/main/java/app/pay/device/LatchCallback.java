/*
 * Holds a PayContext and a CountDownLatch together as an implementation of the
 * AlipayResultActivity callback interface, declaring no methods of its own.
 */
package app.pay.device;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.concurrent.CountDownLatch;

public class LatchCallback implements AlipayResultActivity.OooO0O0 {
    public final PayContext payContext;
    public final CountDownLatch latch;

    public LatchCallback(PayContext payContext, CountDownLatch latch) {
        this.payContext = payContext;
        this.latch = latch;
    }
}
