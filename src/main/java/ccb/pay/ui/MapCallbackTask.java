/*
 * Runnable that delivers a result map to the listener's onResult; postResult posts it on the
 * activity's UI thread.
 */
package ccb.pay.ui;

import java.util.Map;

import app.payment.bank.callback.PayResultCallback;

/**
 * map回调
 */
public class MapCallbackTask implements Runnable {

    public final Map map;
    public final PayResultCallback listener;

    public MapCallbackTask(PayHelper helper, Map map, PayResultCallback listener) {
        this.map = map;
        this.listener = listener;
    }

    @Override
    public void run() {
        map.size();
        listener.onResult(map);
    }
}
