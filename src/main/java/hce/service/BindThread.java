/*
 * Binds to the service of one package on its own thread. It first registers a ServiceBinding in
 * the manager's bindingMap so the connection can be found by package name. If the bind succeeds,
 * it posts message 2006 for the package, delayed by HCESDKTimeout, which HceServiceConnection
 * removes on connect or disconnect. If the bind fails, it posts 2005 at once.
 */
package hce.service;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

public final class BindThread extends Thread {
    public final String key;
    public final String packageName;
    public final HceServiceManager manager;

    public BindThread(final HceServiceManager manager, final String packageName, final String key) {
        this.manager = manager;
        this.packageName = packageName;
        this.key = key;
    }

    @Override
    public final void run() {
        final String packageName = this.packageName;
        final String key = this.key;
        final HceServiceConnection hceServiceConnection = new HceServiceConnection(this.manager,
                packageName, key);
        final ServiceBinding binding = new ServiceBinding(packageName);
        binding.connection = hceServiceConnection;
        this.manager.bindingMap.put(packageName, binding);
        Intent intent = new Intent();
        intent.setAction("com.unionpay.uppay.action.HCE");
        intent.setPackage(packageName);
        boolean res = false;
        try {
            // startService is tried first and any exception is ignored, so a failure here never
            // stops the bind attempt below.
            this.manager.context.startService(intent);
        } catch (final Exception ignored) {
        }
        try {
            res = this.manager.context.bindService(intent, hceServiceConnection, Context.BIND_AUTO_CREATE);
        } catch (final Exception ignored) {
        }
        // res stays false if bindService throws, so that case also takes the 2005 branch.
        if (res) {
            if (this.manager.handler != null) {
                final Message message =
                        this.manager.handler.obtainMessage(2006,
                        this.packageName);
                this.manager.handler.sendMessageDelayed(message, this.manager.HCESDKTimeout);
            }
        } else if (this.manager.handler != null) {
            final Message message = this.manager.handler.obtainMessage(2005,
                    this.packageName);
            this.manager.handler.sendMessage(message);
        }
    }
}
