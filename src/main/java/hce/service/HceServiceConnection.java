/*
 * Handles the bind result for one package's bank service. On connect it cancels the pending 2006,
 * obtains a BankService for the binder and calls query with the manager's signature and appId. It
 * then stores the decrypted reply in the package's ServiceHolder and posts 2002. A disconnect
 * cancels 2006 and posts 2005. Every message carries packageName as its object, which is how the
 * handler and removeMessages tell packages apart.
 */
package hce.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;

import payment.signature.verify.AppUtils;
import unionpay.hce.service.ipc.BankService;
import unionpay.hce.service.ipc.BankServiceProxy;

public final class HceServiceConnection implements ServiceConnection {
    public final String key;
    public final String packageName;
    public final HceServiceManager manager;

    public HceServiceConnection(final HceServiceManager manager, final String packageName,
                                final String key) {
        this.manager = manager;
        this.packageName = packageName;
        this.key = key;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        // removeMessages matches the object by reference, so only 2006 messages posted with this
        // same packageName string are cancelled.
        this.manager.handler.removeMessages(2006, this.packageName);
        BankService bankService = null;
        try {
            if (service != null) {
                // Use the local interface if the service lives in this process, otherwise a proxy
                final IInterface iin = service.queryLocalInterface(
                        "com.unionpay.mobile.android.hce.service.IHCEBankService");
                if (iin != null && iin instanceof BankService) {
                    bankService = (BankService) iin;
                } else {
                    bankService = new BankServiceProxy(service);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bankService != null) {
            String resultHex = null;
            try {
                resultHex = ((BankServiceProxy) bankService).query(this.manager.signature, this.manager.appId,
                        new HceCallbackStub(2003,
                                this.packageName, this.manager.handler));
                // Once query returns, a new delayed 2006 is posted to restart the wait. If query
                // throws, this is skipped and no 2006 stays pending.
                final Message message = this.manager.handler.obtainMessage(
                        2006, this.packageName);
                this.manager.handler.sendMessageDelayed(message, this.manager.HCESDKTimeout);
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // do nothing
            }
            // A null reply, including one left by an exception above, leaves holderMap untouched
            // and posts nothing.
            if (resultHex != null) {
                // The hex reply is decrypted with the key this connection was built with, the same
                // key BindThread received.
                final String decryptedHex = AppUtils.decrypt3DesHex(resultHex, this.key);
                ServiceHolder holder = this.manager.holderMap.get(this.packageName);
                // An existing holder for the package is reused and updated; otherwise a new one is
                // created and put under packageName.
                if (holder == null) {
                    holder = new ServiceHolder(this.packageName);
                }
                holder.token = decryptedHex;
                holder.service = bankService;
                holder.bound = true;
                this.manager.holderMap.put(this.packageName, holder);
                final Message message = this.manager.handler.obtainMessage(
                        2002, this.packageName);
                this.manager.handler.sendMessage(message);
            }
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        this.manager.handler.removeMessages(2006, this.packageName);
        final Message message = this.manager.handler.obtainMessage(2005, this.packageName);
        this.manager.handler.sendMessage(message);
    }
}
