/*
 * Queries a bound TSM service for its card id list and reports the outcome to a BridgeCallback.
 * service must be set before connect is called. connect sends the request with a TsmResultListener
 * that posts replies to this object's Handler, where TsmMessageCallback interprets them. A what-4
 * message scheduled for 5 seconds later acts as the timeout. TsmConnectionListener calls connect
 * when the service connects and disconnect when it drops. notifyResult and the success path both
 * disconnect before calling the listener.
 */
package o00000o0.OooOoo0.tsm;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.unionpay.utils.UPUtils;

import app.webbridge.BridgeCallback;
import tsm.service.client.TsmServiceManager;
import tsm.service.client.TsmStateListener;
import app.parcel.items.NoFieldItem;
import app.webbridge.util.ConfigUtils;

public final class TsmController {

    /**
     * Request object, created on the first connect and reused afterwards.
     */
    public NoFieldItem tsmEntity;
    /**
     * Empty until a result bundle arrives; TsmMessageCallback then overwrites both name fields.
     */
    public String vendorPayAliasType = "";
    public TsmServiceManager service;
    public Context appContext;
    public String vendorPayName = "";
    /**
     * TsmMessageCallback sets this to null after a timeout, which silences every later event.
     */
    public BridgeCallback listener;
    public boolean enabled = false;

    /**
     * Declared before handler so the Handler is constructed with a non-null callback.
     */
    public final Handler.Callback messageCallback = new TsmMessageCallback(this);

    public final Handler handler = new Handler(messageCallback);

    /**
     * The entry disconnect removes from TsmServiceManager.stateListeners.
     */
    public final TsmStateListener connectionListener = new TsmConnectionListener(this);

    public TsmController(Context context, BridgeCallback listener, boolean enabled) {
        super();
        this.appContext = context;
        this.listener = listener;
        this.enabled = enabled;
        if (enabled) {
            // Loads the native library first; a failed load throws from the constructor.
            System.loadLibrary("entryexpro");
            String str = UPUtils.getValue(this.appContext, "mode");
            if (str == null) {
                str = "";
            }
            // A mode that is not all digits becomes "02", for example "x1" becomes "02".
            if (!ConfigUtils.isDigitsOnly(str)) {
                str = "02";
            }

            // Only checks that the mode parses; the value itself is not kept.
            try {
                Integer.decode(str);
            } catch (Exception exception) {
            }
        }
    }

    public final boolean connect() {
        try {
            if (this.tsmEntity == null) {
                this.tsmEntity = new NoFieldItem();
            }
            NoFieldItem request = this.tsmEntity;
            TsmResultListener callback = new TsmResultListener(this.handler);
            // A nonzero return is treated as an outdated service and reported with code "01".
            int result = this.service.queryCardIdList(request, callback);
            if (result != 0) {
                notifyResult(this.vendorPayName, this.vendorPayAliasType, "01", "Tsm service apk version is low");
                return false;
            }
            // Timeout: message what 4 with arg1 4000, delivered after 5000 ms unless a reply
            // removes it first.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 4, 4000, 0, ""), 5000);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void disconnect() {
        TsmServiceManager tsmServiceManager = this.service;
        if (tsmServiceManager != null) {
            TsmStateListener stateListener = this.connectionListener;
            // Removal from the static listener list happens while holding the manager instance's
            // lock.
            synchronized (tsmServiceManager) {
                if (stateListener != null) {
                    TsmServiceManager.stateListeners.remove(stateListener);
                }
            }
            TsmServiceManager tsmServiceManager2 = this.service;
            ServiceConnection serviceConnection = tsmServiceManager2.serviceConnection;
            // serviceBound is cleared after unbinding, so repeated calls unbind only once.
            if (serviceConnection != null && tsmServiceManager2.serviceBound) {
                tsmServiceManager2.context.unbindService(serviceConnection);
                tsmServiceManager2.serviceBound = false;
            }
        }
    }

    /**
     * The connection is torn down before the listener runs.
     */
    public final void notifyResult(String name, String vendor, String code, String msg) {
        disconnect();
        BridgeCallback listener = this.listener;
        if (listener != null) {
            listener.onEvent(name, vendor, code, msg);
        }
    }
}
