/*
 * Puts the bound IAlixPay proxy into the shared PayContext when the service connects and clears it
 * on disconnect.
 */
package app.pay.device;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alipay.android.app.IAlixPay;

public class PayServiceConnection implements ServiceConnection {
    public final PayContext payContext;

    public PayServiceConnection(PayContext payContext) {
        this.payContext = payContext;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        // Assigning and notifying under payContext.lock wakes a thread waiting on that lock only
        // after alixPay is set.
        synchronized (payContext.lock) {
            payContext.alixPay = IAlixPay.Stub.asInterface(service);
            payContext.lock.notify();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        payContext.alixPay = null;
    }
}
