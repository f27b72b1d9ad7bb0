/*
 * Asks a bound TSM service for data through sendPackageRequest14, receives the reply on its own
 * Handler, and reports outcomes to a BridgeCallback. serviceBridge must be set before connect is
 * called. connect sends the request and then schedules a 5-second timeout message (what 4, arg1
 * 4000). notifyResult always disconnects first, which removes the state-listener entry and unbinds
 * the service, and only then forwards the event.
 */
package o00000o0.OooOoo0.tsm;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.unionpay.utils.UPUtils;

import app.webbridge.BridgeCallback;
import app.tsm.service.client.TsmServiceClient;
import app.parcel.bundled.EmptyResult;
import app.webbridge.util.ConfigUtils;

public final class TsmClient {
    /**
     * Both start empty and are passed unchanged to notifyResult when connect fails.
     */
    public String vendorPayName = "";
    public String vendorPayAliasType = "";
    public Context appContext;
    public TsmServiceClient serviceBridge;
    public BridgeCallback listener;
    /**
     * Controls the native library load and the mode check in the constructor.
     */
    public boolean enabled = false;
    /**
     * Created on the first connect and reused by later calls.
     */
    public EmptyResult tsmRequest;

    /**
     * Field initialisers run in order, so the Handler below receives this callback already built;
     * Handler(Callback) binds to the current thread's Looper, so construction needs a thread that
     * has one.
     */
    public final Handler.Callback messageCallback = new AsyncLoader(this);

    public final Handler handler = new Handler(messageCallback);

    /**
     * This instance is the entry disconnect removes from TsmServiceClient.stateListeners.
     */
    public final TsmClientRef serviceCallback = new TsmClientRef(this);

    public TsmClient(Context context, BridgeCallback callback, boolean enabledFlag) {
        super();
        this.appContext = context;
        this.listener = callback;
        this.enabled = enabledFlag;
        if (enabledFlag) {
            // A failed load throws UnsatisfiedLinkError out of the constructor.
            System.loadLibrary("entryexpro");
            String str = UPUtils.getValue(this.appContext, "mode");
            if (str == null) {
                str = "";
            }
            // A stored mode that is not all digits falls back to "02"; for example "abc" becomes
            // "02".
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
            if (this.tsmRequest == null) {
                this.tsmRequest = new EmptyResult();
            }
            EmptyResult request = this.tsmRequest;
            // Each request gets a new listener tied to this Handler, so replies are processed on
            // the Handler's thread.
            TsmRemoteResultListener callback = new TsmRemoteResultListener(this.handler);
            int result = this.serviceBridge.sendPackageRequest14(request, callback);
            // A nonzero return is reported as code "01", and the connection is torn down through
            // notifyResult.
            if (result != 0) {
                notifyResult(this.vendorPayName, this.vendorPayAliasType, "01", "Mi Tsm service apk version is low");
                return false;
            }
            // The timeout fires after 5000 ms unless the reply handling removes pending what-4
            // messages first.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, 4, 4000, 0, ""), 5000);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void disconnect() {
        TsmServiceClient tsmServiceClient = this.serviceBridge;
        if (tsmServiceClient != null) {
            TsmClientRef ref = this.serviceCallback;
            synchronized (tsmServiceClient) {
                if (ref != null) {
                    TsmServiceClient.stateListeners.remove(ref);
                }
            }
            TsmServiceClient tsmServiceClient2 = this.serviceBridge;
            ServiceConnection serviceConnection = tsmServiceClient2.serviceConnection;
            // Unbinds only while marked connected and then clears the flag, so a repeated
            // disconnect skips unbindService.
            if (serviceConnection != null && tsmServiceClient2.connected) {
                tsmServiceClient2.context.unbindService(serviceConnection);
                tsmServiceClient2.connected = false;
            }
        }
    }

    public final void notifyResult(String name, String vendor, String code, String msg) {
        disconnect();
        BridgeCallback listener = this.listener;
        if (listener != null) {
            listener.onEvent(name, vendor, code, msg);
        }
    }
}
