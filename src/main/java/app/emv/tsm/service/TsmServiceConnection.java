/*
 * Binds the bank service for a SeReaderNative owner: on connection it stores the resulting
 * IServiceForBank in owner.service and reports through owner.callback, and on disconnection it
 * clears owner.service without notifying anyone.
 */
package app.emv.tsm.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.emv.tsm.ServiceCallback;
import cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank;

public final class TsmServiceConnection implements ServiceConnection {

    public final SeReaderNative owner;

    public TsmServiceConnection(SeReaderNative seReaderNative) {
        owner = seReaderNative;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        try {
            SeReaderNative seReaderNative = owner;
            IServiceForBank bankService;
            // A null binder still stores null and still triggers onBound.
            if (service == null) {
                bankService = null;
            } else {
                // queryLocalInterface returns the object directly when the binder lives in this
                // process; otherwise the binder is wrapped in a new object of the class below.
                IInterface iInterface = service.queryLocalInterface("cn.gov.pbc.tsm.client.mobile.android.bank.service.IServiceForBank");
                if ((iInterface != null) && ((iInterface instanceof IServiceForBank))) {
                    bankService = (IServiceForBank) iInterface;
                } else {
                    bankService = new o00000Oo.OooO0OO.OooO00o.OooO00o.OooO00o.OooO00o.OooO00o.OooO00o.OooO00o.OooO00o(service);
                }
            }
            seReaderNative.service = bankService;
            ServiceCallback serviceCallback = owner.callback;
            if (serviceCallback != null) {
                serviceCallback.onBound();
            }
        } catch (Exception e) {
            // Any exception while binding is reported through onError instead of onBound, provided
            // a callback is set.
            ServiceCallback callback = owner.callback;
            if (callback != null) {
                callback.onError();
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        owner.service = null;
    }
}
