/*
 * Runs on a worker thread and, depending on the action string it was built with, binds to another
 * app's service, reads values from it and passes a string and a boolean flag to the
 * EndpointHolder's setBaseUrl. The first three branches wait for the binder in different ways: a
 * blocking queue take, a blocking take followed by unbind, or a fixed three-second sleep. The
 * later branches delegate to PermissionRequester or AnalyticsAgent. Actions are tested in order
 * and the first match wins, and the last two branches can also fire from the holder's property
 * checks.
 */
package app.music.service.bind;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import java.security.MessageDigest;
import java.util.Objects;

import app.audio.api.EndpointHolder;
import app.ipc.binder.ContextServiceProxy;
import app.ipc.binder.ServiceHolder;
import app.ipc.binder.SecondaryBinderWrapper;
import app.ota.util.Logger2;

import selbevia.obfuscator.StringDecoder;

public class ServiceBindTask implements Runnable {

    public final Context context;

    public final PropertyProbe holder;

    public final String action;

    public ServiceBindTask(PropertyProbe holder, String action, Context context) {
        this.holder = holder;
        this.action = action;
        this.context = context;
    }

    @Override
    public void run() {
        Logger2.log(5, StringDecoder.decode(new byte[]{}, "") + this.action);
        // The else-if chain is ordered, so when several checks would pass only the earliest branch
        // runs.
        if (StringDecoder.decode(new byte[]{}, "").equals(this.action)) {
            BinderQueueHolder binderQueueHolder = new BinderQueueHolder(this.context);
            EndpointHolder externalDependencyInjector = this.holder.delegate;
            try {
                // A missing package only prints a stack trace, and the bind below is still
                // attempted.
                binderQueueHolder.context.getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, ""), 0);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, ""));
            intent.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
            // Flag 1 is Context.BIND_AUTO_CREATE. If bindService returns false the branch ends and
            // setBaseUrl is never called.
            if (binderQueueHolder.context.bindService(intent, binderQueueHolder.connection, 1)) {
                try {
                    // take() blocks until BinderQueueConnection puts the binder. Because that
                    // callback is delivered on the main thread, this task must run on another
                    // thread or it waits forever.
                    IBinder binding = binderQueueHolder.bindings.take();
                    ServiceHolder remoteServiceProxy = new ServiceHolder(binding);
                    String identifier = remoteServiceProxy.getId();
                    boolean isEnabled = remoteServiceProxy.isSupported();
                    if (externalDependencyInjector != null) {
                        // setBaseUrl receives the service's id string and its support flag.
                        externalDependencyInjector.setBaseUrl(identifier, isEnabled);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, "").equals(this.action)) {
            RemoteServiceHelper remoteServiceHelper = new RemoteServiceHelper(this.context);
            EndpointHolder externalDependencyInjector2 = this.holder.delegate;
            try {
                remoteServiceHelper.context.getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, ""), 0);
            } catch (Exception e4) {
                e4.printStackTrace();
            }
            Intent intent2 = new Intent(StringDecoder.decode(new byte[]{}, ""));
            intent2.setPackage(StringDecoder.decode(new byte[]{}, ""));
            if (remoteServiceHelper.context.bindService(intent2, remoteServiceHelper.connection, 1)) {
                try {
                    // Blocks the same way as the first branch, waiting for BinderPutConnection to
                    // fill bindQueue.
                    IBinder binding2 = remoteServiceHelper.bindQueue.take();
                    ContextServiceProxy contextServiceProxy = new ContextServiceProxy(binding2, remoteServiceHelper.context);
                    String serial = contextServiceProxy.getSerial();
                    contextServiceProxy.isAvailable();
                    String settingValue = contextServiceProxy.getSettingValue();
                    // The flag comes from the helper itself, not from the proxy calls above.
                    boolean isServiceAvailable = remoteServiceHelper.isServiceAvailable();
                    if (externalDependencyInjector2 != null) {
                        // Serial and setting value are joined with a fixed separator into one
                        // string.
                        externalDependencyInjector2.setBaseUrl(serial + StringDecoder.decode(new byte[]{}, "") + settingValue, isServiceAvailable);
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                } finally {
                    // The unbind sits in finally so the connection is released even when a proxy
                    // call throws.
                    remoteServiceHelper.context.unbindService(remoteServiceHelper.connection);
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, "").equals(this.action)) {
            SignatureServiceBinder signatureServiceBinder = new SignatureServiceBinder(this.context);
            EndpointHolder externalDependencyInjector3 = this.holder.delegate;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // The three-second sleep below would freeze the UI, and the connection callback,
                // delivered on the main thread, could not set the binder meanwhile.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, ""));
            }
            Intent intent3 = new Intent();
            intent3.setComponent(new ComponentName(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
            intent3.setAction(StringDecoder.decode(new byte[]{}, ""));
            if (signatureServiceBinder.context.bindService(intent3, signatureServiceBinder.connection, 1)) {
                try {
                    // The connection has a fixed 3000 ms to set binder. If it is slower, binder is
                    // still null and the branch skips setBaseUrl.
                    SystemClock.sleep(3000L);
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                if (signatureServiceBinder.binder != null) {
                    String requestArgument = StringDecoder.decode(new byte[]{}, "");
                    String packageName = signatureServiceBinder.context.getPackageName();
                    // The digest is computed only when no signature is already stored on this
                    // binder object.
                    if (signatureServiceBinder.signature == null) {
                        Signature[] signatureArr = null;
                        try {
                            signatureArr = signatureServiceBinder.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                        } catch (Exception e7) {
                            e7.printStackTrace();
                        }
                        String str = null;
                        // Only the first signing certificate is hashed. With no signatures, or a
                        // failed digest, signature stays null and null is sent.
                        if (signatureArr != null && signatureArr.length > 0) {
                            byte[] byteArray = signatureArr[0].toByteArray();
                            try {
                                MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, ""));
                                if (instance != null) {
                                    byte[] digest = instance.digest(byteArray);
                                    // hex-encode the signature digest
                                    StringBuilder sb = new StringBuilder();
                                    for (byte b2 : digest) {
                                        // OR-ing 256 forces a three-digit hex string, and
                                        // substring keeps the last two. For example, byte 0x0A
                                        // becomes 0x10A, then "10a", then "0a", which keeps the
                                        // leading zero.
                                        sb.append(Integer.toHexString((b2 & 255) | 256).substring(1, 3));
                                    }
                                    str = sb.toString();
                                }
                            } catch (Exception e8) {
                                e8.printStackTrace();
                            }
                        }
                        signatureServiceBinder.signature = str;
                    }
                    SecondaryBinderWrapper secondaryBinderWrapper = (SecondaryBinderWrapper) signatureServiceBinder.binder;
                    String str2 = signatureServiceBinder.signature;
                    Objects.requireNonNull(secondaryBinderWrapper);
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    String str3 = null;
                    try {
                        // The write order is interface token, package name, signature, request
                        // argument, and the remote side must read them in this order. Transaction
                        // code 1 with flags 0 is a synchronous call that waits for the reply.
                        obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, ""));
                        obtain.writeString(packageName);
                        obtain.writeString(str2);
                        obtain.writeString(requestArgument);
                        secondaryBinderWrapper.binder.transact(1, obtain, obtain2, 0);
                        // readException rethrows any exception reported by the remote side before
                        // the reply string is read. On any failure str3 stays null and null is
                        // passed to setBaseUrl.
                        obtain2.readException();
                        str3 = obtain2.readString();
                    } catch (Exception e9) {
                        e9.printStackTrace();
                    } finally {
                        // Both parcels are recycled in finally, whether the transaction succeeded
                        // or not.
                        obtain.recycle();
                        obtain2.recycle();
                    }
                    boolean z2 = false;
                    try {
                        PackageInfo packageInfo = signatureServiceBinder.context.getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, ""), 0);
                        // getLongVersionCode exists only from API 28; older devices fall back to
                        // the int versionCode.
                        long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
                        // The flag is true only for an installed package with version code of at
                        // least 1. A missing package throws and leaves it false.
                        if (packageInfo != null && longVersionCode >= 1) {
                            z2 = true;
                        }
                    } catch (Exception e10) {
                        e10.printStackTrace();
                    }
                    if (externalDependencyInjector3 != null) {
                        externalDependencyInjector3.setBaseUrl(str3, z2);
                    }
                }
            }
        } else if (StringDecoder.decode(new byte[]{}, "").equals(this.action)) {
            new PermissionRequester(this.context).request(this.holder.delegate);
        } else if (StringDecoder.decode(new byte[]{}, "").equals(this.action)) {
            new AnalyticsAgent(this.context).report(this.holder.delegate);
        } else if (StringDecoder.decode(new byte[]{}, "").equals(this.action) || this.holder.hasPropertyValue()) {
            new AnalyticsAgent(this.context).report(this.holder.delegate);
        } else if (StringDecoder.decode(new byte[]{}, "").equals(this.action) || this.holder.isPropertyNotEqual()) {
            new AnalyticsAgent(this.context).report(this.holder.delegate);
        }
    }
}
