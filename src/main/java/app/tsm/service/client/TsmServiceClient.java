/*
 * Wraps a remote Binder service for the app. Each public request method checks its arguments, the
 * installed service package's versionName and the bound service. It then builds a JSON string
 * holding jarVersionCode and the caller's package name, passes it through the native eMG call and
 * sends it in a raw Parcel transaction. Asynchronous requests store their ResultCallback2 in a
 * per-type HashMap, keyed by the string of that type's counter in requestSequences, and hand the
 * service a TsmResultCallback carrying the same type and number. If the native cSKV check fails,
 * or the service answers -2, the request is run instead through a TsmRequestTask built on the
 * static instance. notifyDisconnect disconnects every TsmClient listed in the static
 * pendingResults and reports the event to its listener.
 */
package app.tsm.service.client;

import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;

import app.webbridge.BridgeCallback;

import com.unionpay.tsmservice.mi.utils.IUPJniInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import o00000o0.OooOoo0.tsm.TsmClient;
import o00000o0.OooOoo0.tsm.TsmClientRef;

import app.parcel.bundled.BaseResult;
import app.parcel.bundled.BundleCategory;
import app.parcel.bundled.BundleEntry;
import app.parcel.bundled.BundleNote;
import app.parcel.bundled.BundleResult;
import app.parcel.bundled.BundleResultB;
import app.parcel.bundled.BundleResultC;
import app.parcel.bundled.BundleTag;
import app.parcel.bundled.EmptyResult;
import app.parcel.bundled.ExtraBundleResult;
import app.parcel.bundled.ParcelBase;
import app.parcel.bundled.PlainResult;
import app.parcel.bundled.SimpleResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instance request methods are synchronized on the client, so these methods change
 * requestSequences and the pendingCallbacks maps one at a time. getCallbackMap and the static
 * helpers take no lock.
 */
public class TsmServiceClient {
    /**
     * The static initializer sets this to null. The runRequest helpers hand whatever it holds to
     * TsmRequestTask, not the client whose method called them.
     */
    public static TsmServiceClient instance;
    /**
     * Raw list of TsmClientRef entries walked by notifyDisconnect. A CopyOnWriteArrayList iterator
     * reads a snapshot, so entries added or removed during the walk do not throw.
     */
    public static CopyOnWriteArrayList pendingResults;
    /**
     * Bound to the main looper, so ConnectionHandler messages run on the main thread whatever
     * thread posts them.
     */
    public final Handler handler;
    public final Handler.Callback handlerCallback;
    public Context context = null;
    /**
     * Next sequence number for each request type, indexed by the same type number as the
     * pendingCallbacks maps. A number stays used only when the service accepts the request with 0.
     */
    public int[] requestSequences;
    public ServiceConnection serviceConnection = null;
    /**
     * Null until assigned, and each request method returns -1 while it is null. Transactions cast
     * it to TsmServiceProxy to reach its remote binder, so any other implementation fails in the
     * cast and surfaces as a RemoteException.
     */
    public TsmServiceInterface service = null;
    /**
     * Starts false for every new client.
     */
    public boolean connected;
    /**
     * Each map goes from a sequence number, held as a decimal string, to the waiting
     * ResultCallback2. The numeric suffix is the type index used with requestSequences and
     * getCallbackMap.
     */
    public HashMap pendingCallbacks0;
    public HashMap pendingCallbacks1;
    public HashMap pendingCallbacks2;
    public HashMap pendingCallbacks3;
    public HashMap pendingCallbacks6;
    public HashMap pendingCallbacks7;
    public HashMap pendingCallbacks8;
    public HashMap pendingCallbacks9;
    public HashMap pendingCallbacks10;
    public HashMap pendingCallbacks11;
    public HashMap pendingCallbacks12;
    public HashMap pendingCallbacks14;
    public HashMap pendingCallbacks15;
    public HashMap pendingCallbacks16;
    public HashMap pendingCallbacks17;
    public HashMap pendingCallbacks18;

    static {
        // If the library fails to load, the error is only printed and the class still loads. Later
        // native calls then throw UnsatisfiedLinkError, which each native wrapper here catches.
        try {
            System.loadLibrary("uptsmaddonmi");
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        instance = null;
        pendingResults = null;
    }

    /**
     * Creates the per-type maps, a main-looper Handler and a counter array starting at zero, then
     * asks native iJE to accept the context.
     */
    public TsmServiceClient(Context context) {
        connected = false;
        pendingCallbacks0 = new HashMap();
        pendingCallbacks1 = new HashMap();
        pendingCallbacks2 = new HashMap();
        pendingCallbacks3 = new HashMap();
        pendingCallbacks6 = new HashMap();
        pendingCallbacks7 = new HashMap();
        pendingCallbacks8 = new HashMap();
        pendingCallbacks9 = new HashMap();
        pendingCallbacks10 = new HashMap();
        pendingCallbacks11 = new HashMap();
        pendingCallbacks12 = new HashMap();
        pendingCallbacks14 = new HashMap();
        pendingCallbacks15 = new HashMap();
        pendingCallbacks16 = new HashMap();
        pendingCallbacks17 = new HashMap();
        pendingCallbacks18 = new HashMap();
        handlerCallback = new ConnectionHandler(this);
        handler = new Handler(Looper.getMainLooper(), this.handlerCallback);
        this.context = context;
        // There are 19 slots so the highest type index used here, 18, has a counter. Every type
        // starts numbering at 0.
        this.requestSequences = new int[19];
        // If the library did not load, iJE throws UnsatisfiedLinkError and verified stays false.
        // The constructor then throws as well.
        boolean verified = false;

        try {
            verified = IUPJniInterface.iJE(context);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }

        // Construction fails when the native library does not accept the context.
        if (!verified) {
            throw new RuntimeException();
        }
    }

    /**
     * Static, so it needs no client instance and works only from pendingResults. A null or empty
     * list makes it a no-op.
     */
    public static void notifyDisconnect() {
        if (pendingResults != null && pendingResults.size() > 0) {
            Iterator iterator = pendingResults.iterator();

            while (iterator.hasNext()) {
                TsmClientRef ref = (TsmClientRef) iterator.next();
                // Null refs in the list are skipped.
                if (ref != null) {
                    TsmClient client = ref.client;
                    // Name and alias type are read before disconnect() is called, so the event
                    // carries the values the client held at that moment.
                    String name = client.vendorPayName;
                    String aliasType = client.vendorPayAliasType;
                    client.disconnect();
                    BridgeCallback listener = client.listener;
                    // Only clients with a listener get the "03" event. The others are disconnected
                    // without notice.
                    if (listener != null) {
                        listener.onEvent(name, aliasType, "03", "Tsm service disconnect");
                    }
                }
            }

        }
    }

    /**
     * Checks run in a fixed order: a null callback gives -3, a service versionName below 01.00.08
     * gives -8, and no bound service gives -1. Only then does the cSKV result choose between a
     * TsmRequestTask of type 6 and a direct transaction 12. A null request is allowed and sends a
     * JSON object holding only the two added fields.
     */
    public synchronized int sendBundleRequest12(BundleResult request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.08")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(6, request, callback);
        } else {
            String json = "";
            Bundle extras = null;
            // Only the extras Bundle is marshalled and passed through encryptBundle. It travels
            // inside a new Bundle holding one encryptData string, and a request without extras
            // sends a null Bundle.
            if (request != null) {
                json = request.json;
                Bundle source = request.extras;
                if (source != null) {
                    extras = new Bundle();
                    extras.putString("encryptData", encryptBundle(source));
                }
            }

            // Both fields are added before eMG sees the text. For example, an empty json becomes
            // an object with jarVersionCode 19 and this app's packageName, and only that finished
            // string goes to the native call.
            String payload = encryptPayload(addPackageName(addJarVersionCode(json)));
            // The callback is stored under the counter's current value, the same number the
            // TsmResultCallback below gets before the post-increment. With counter 5, both use 5
            // and the counter then becomes 6.
            this.pendingCallbacks6.put(String.valueOf(this.requestSequences[6]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 6, this.requestSequences[6]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The write order must match the order the service reads: interface token, the
                    // int 1, payload, Bundle, then the callback binder.
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeBundle(extras);
                    data.writeStrongBinder(resultCallback);
                    // Flag 0 makes this a blocking two-way call, so reply is filled when transact
                    // returns. readException rethrows any exception the service wrote ahead of the
                    // int result.
                    proxy.remote.transact(12, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                // Any failure is printed and replaced by a new RemoteException without the cause:
                // a remote exception, or a ClassCastException when service is not a
                // TsmServiceProxy.
                e.printStackTrace();
                throw new RemoteException();
            }

            // A rejected request gives back its sequence number and callback slot.
            if (0 != response) {
                // Continuing the example, a counter of 6 is brought back to 5 and key "5" is
                // removed, so the next request reuses number 5.
                this.pendingCallbacks6.remove(String.valueOf(--this.requestSequences[6]));
            }

            // -2 is the only response that reruns the request through TsmRequestTask. Because the
            // map entry and counter were restored just above, the task starts from the same state
            // as the cSKV-false path.
            if (-2 == response) {
                result = runRequest(6, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Differs from the other bundle requests: request must not be null (-3) and the minimum
     * version is 01.00.11. It uses the type-16 slot with transaction 22, writes a
     * TsmMarkerInterface binder last, and falls back through runRequestWithCallback, which also
     * uses type 16.
     */
    public synchronized int sendBundleRequest22(ExtraBundleResult request, ResultCallback2 callback, TsmMarkerInterface marker) throws RemoteException {
        int result;
        if (request == null || callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.11")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequestWithCallback(request, callback, marker);
        } else {
            Bundle extras = null;
            Bundle source = request.extras;
            // Extras are optional even though the request itself is required; without them a null
            // Bundle is written.
            if (source != null) {
                extras = new Bundle();
                extras.putString("encryptData", encryptBundle(source));
            }

            String payload = encryptPayload(addPackageName(addJarVersionCode(request.json)));
            this.pendingCallbacks16.put(String.valueOf(this.requestSequences[16]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 16, this.requestSequences[16]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeBundle(extras);
                    data.writeStrongBinder(resultCallback);
                    // A null marker still writes a null binder, so the slot stays in place and the
                    // service reads the same field order.
                    data.writeStrongBinder(marker != null ? marker.asBinder() : null);
                    proxy.remote.transact(22, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A non-zero response undoes the counter step and removes the type-16 entry, exactly
            // as in sendBundleRequest12.
            if (0 != response) {
                this.pendingCallbacks16.remove(String.valueOf(--this.requestSequences[16]));
            }

            if (-2 == response) {
                result = runRequestWithCallback(request, callback, marker);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * No Bundle is written for this call, only the payload and then the callback binder. It uses
     * type 7 and transaction 13, needs 01.00.08, and a null request sends only the added fields.
     */
    public synchronized int sendPackageRequest13(BaseResult request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.08")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(7, request, callback);
        } else {
            String payload = encryptPayload(addPackageName(addJarVersionCode(request != null ? request.json : "")));
            this.pendingCallbacks7.put(String.valueOf(this.requestSequences[7]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 7, this.requestSequences[7]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(13, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A non-zero response frees sequence number and map entry for type 7 before the -2
            // check.
            if (0 != response) {
                this.pendingCallbacks7.remove(String.valueOf(--this.requestSequences[7]));
            }

            if (-2 == response) {
                result = runRequest(7, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Synchronous query with no callback. Nothing is stored in a map and no counter moves, so a
     * non-zero response needs no cleanup. It needs 01.00.08, and the fallback is
     * runRequestWithContext with type 13 and empty arguments.
     */
    public synchronized int queryServiceStatus() throws RemoteException {
        int result;
        if (!isVersionAtLeast("01.00.08")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequestWithContext(13, null, 0, null, null);
        } else {
            // The body carries only jarVersionCode and packageName, passed through eMG.
            String payload = encryptPayload(addPackageName(addJarVersionCode("")));

            int response;
            try {
                TsmServiceProxy proxy = (TsmServiceProxy) this.service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    // A null Bundle fills the slot the service reads after the payload.
                    data.writeBundle(null);
                    proxy.remote.transact(18, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // Every response other than -2, success or error, is returned as it is.
            if (-2 == response) {
                result = runRequestWithContext(13, null, 0, null, null);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Only codes 2000, 2001 and 2002 are accepted; any other code returns -3 before the service is
     * looked at. There is no minimum version check here; the installed version only picks which
     * call form is used.
     */
    public synchronized int queryCodeStatus(int code) throws RemoteException {
        int result;
        if (code >= 2000 && code <= 2002) {
            if (this.service == null) {
                result = -1;
            } else if (!isPackageValid(this.context.getPackageName())) {
                result = runRequestWithContext(4, null, code, null, null);
            } else {
                int response;
                // From 01.00.02 on, the code goes in transaction 10 after the payload and a null
                // Bundle. Older or unreadable versions get it through the proxy's setFlag with no
                // payload at all.
                if (this.supportsVersion01002()) {
                    String payload = encryptPayload(addPackageName(addJarVersionCode("")));

                    try {
                        TsmServiceProxy proxy = (TsmServiceProxy) this.service;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                            data.writeInt(1);
                            data.writeString(payload);
                            data.writeBundle(null);
                            data.writeInt(code);
                            proxy.remote.transact(10, data, reply, 0);
                            reply.readException();
                            response = reply.readInt();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                } else {
                    try {
                        // Errors from setFlag are wrapped the same way as transaction errors, so
                        // the caller sees one exception type.
                        response = ((TsmServiceProxy) this.service).setFlag(code);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new RemoteException();
                    }
                }

                if (-2 == response) {
                    // The fallback task of type 4 receives the code, so the retry carries the same
                    // value.
                    result = runRequestWithContext(4, null, code, null, null);
                } else {
                    result = response;
                }
            }
        } else {
            result = -3;
        }

        return result;
    }

    /**
     * Follows sendBundleRequest12 step for step, with type 18 and transaction 24, and needs
     * 01.00.17. A null request is allowed and sends no Bundle.
     */
    public synchronized int sendBundleRequest24(BundleResultB request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.17")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(18, request, callback);
        } else {
            String json = "";
            Bundle extras = null;
            if (request != null) {
                json = request.json;
                Bundle source = request.extras;
                if (source != null) {
                    extras = new Bundle();
                    extras.putString("encryptData", encryptBundle(source));
                }
            }

            String payload = encryptPayload(addPackageName(addJarVersionCode(json)));
            // Type 18 is the last slot of requestSequences, so a higher type would need a larger
            // array.
            this.pendingCallbacks18.put(String.valueOf(this.requestSequences[18]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 18, this.requestSequences[18]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeBundle(extras);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(24, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // Frees type-18 number and callback when the service does not accept the request.
            if (0 != response) {
                this.pendingCallbacks18.remove(String.valueOf(--this.requestSequences[18]));
            }

            if (-2 == response) {
                result = runRequest(18, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Same path with type 17 and transaction 23, minimum 01.00.17. Both a null request and missing
     * extras are allowed.
     */
    public synchronized int sendBundleRequest23(BundleTag request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.17")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(17, request, callback);
        } else {
            String json = "";
            Bundle extras = null;
            if (request != null) {
                json = request.json;
                Bundle source = request.extras;
                if (source != null) {
                    extras = new Bundle();
                    extras.putString("encryptData", encryptBundle(source));
                }
            }

            String payload = encryptPayload(addPackageName(addJarVersionCode(json)));
            this.pendingCallbacks17.put(String.valueOf(this.requestSequences[17]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 17, this.requestSequences[17]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeBundle(extras);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(23, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A rejection rolls back the type-17 counter and removes its callback.
            if (0 != response) {
                this.pendingCallbacks17.remove(String.valueOf(--this.requestSequences[17]));
            }

            if (-2 == response) {
                result = runRequest(17, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Needs 01.00.10. It uses type 15 with transaction 21 and writes no Bundle, only the payload
     * and the callback binder.
     */
    public synchronized int sendBinderRequest21(PlainResult request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.10")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(15, request, callback);
        } else {
            // A null request is allowed; its body is then only the added fields.
            String payload = encryptPayload(addPackageName(addJarVersionCode(request != null ? request.json : "")));
            this.pendingCallbacks15.put(String.valueOf(this.requestSequences[15]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 15, this.requestSequences[15]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(21, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A non-zero response frees the type-15 sequence number.
            if (0 != response) {
                this.pendingCallbacks15.remove(String.valueOf(--this.requestSequences[15]));
            }

            if (-2 == response) {
                result = runRequest(15, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Needs 01.00.08. It uses type 9 and transaction 15, with payload and callback binder only.
     */
    public synchronized int sendPackageRequest15(SimpleResult request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.08")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(9, request, callback);
        } else {
            String payload = encryptPayload(addPackageName(addJarVersionCode(request != null ? request.json : "")));
            this.pendingCallbacks9.put(String.valueOf(this.requestSequences[9]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 9, this.requestSequences[9]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(15, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A rejection rolls the type-9 counter back and drops its callback.
            if (0 != response) {
                this.pendingCallbacks9.remove(String.valueOf(--this.requestSequences[9]));
            }

            if (-2 == response) {
                result = runRequest(9, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Takes the same SimpleResult type as sendPackageRequest15 but needs 01.00.09. It uses type 14
     * and transaction 20.
     */
    public synchronized int sendPackageRequest20(SimpleResult request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.09")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(14, request, callback);
        } else {
            String payload = encryptPayload(addPackageName(addJarVersionCode(request != null ? request.json : "")));
            this.pendingCallbacks14.put(String.valueOf(this.requestSequences[14]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 14, this.requestSequences[14]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(20, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A non-zero response frees the type-14 number and callback.
            if (0 != response) {
                this.pendingCallbacks14.remove(String.valueOf(--this.requestSequences[14]));
            }

            if (-2 == response) {
                result = runRequest(14, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Request and callback are both required, and a missing one gives -3 before any version check.
     * It needs 01.00.08 and uses type 10 with transaction 16.
     */
    public synchronized int sendBundleRequest16(BundleEntry request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (request != null && callback != null) {
            if (!this.isVersionAtLeast("01.00.08")) {
                result = -8;
            } else if (this.service == null) {
                result = -1;
            } else if (!isPackageValid(this.context.getPackageName())) {
                result = runRequest(10, request, callback);
            } else {
                Bundle extras = null;
                Bundle source = request.extras;
                if (source != null) {
                    extras = new Bundle();
                    extras.putString("encryptData", encryptBundle(source));
                }

                // request.json is read directly; a null json still gives a JSON object with just
                // the two added fields.
                String payload = encryptPayload(addPackageName(addJarVersionCode(request.json)));
                this.pendingCallbacks10.put(String.valueOf(this.requestSequences[10]), callback);

                int response;
                try {
                    TsmServiceInterface service = this.service;
                    TsmResultCallback resultCallback = new TsmResultCallback(this, 10, this.requestSequences[10]++, (byte) 0);
                    TsmServiceProxy proxy = (TsmServiceProxy) service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                        data.writeInt(1);
                        data.writeString(payload);
                        data.writeBundle(extras);
                        data.writeStrongBinder(resultCallback);
                        proxy.remote.transact(16, data, reply, 0);
                        reply.readException();
                        response = reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }

                // A rejection removes the type-10 callback and restores its counter.
                if (0 != response) {
                    this.pendingCallbacks10.remove(String.valueOf(--this.requestSequences[10]));
                }

                if (-2 == response) {
                    result = runRequest(10, request, callback);
                } else {
                    result = response;
                }
            }
        } else {
            result = -3;
        }

        return result;
    }

    /**
     * Synchronous, with no version floor and no callback. From 01.00.02 on it sends transaction 11
     * with a payload and a null Bundle; otherwise it calls the proxy's getVersion(). The fallback
     * is a type-5 task.
     */
    public synchronized int queryServiceStatusCode0() throws RemoteException {
        int result;
        if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequestWithContext(5, null, 0, null, null);
        } else {
            int response;
            if (this.supportsVersion01002()) {
                String payload = encryptPayload(addPackageName(addJarVersionCode("")));

                try {
                    TsmServiceProxy proxy = (TsmServiceProxy) this.service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                        data.writeInt(1);
                        data.writeString(payload);
                        data.writeBundle(null);
                        proxy.remote.transact(11, data, reply, 0);
                        reply.readException();
                        response = reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
            } else {
                try {
                    // The older form takes no payload, so jarVersionCode and packageName are not
                    // sent.
                    response = ((TsmServiceProxy) this.service).getVersion();
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new RemoteException();
                }
            }

            if (-2 == response) {
                result = runRequestWithContext(5, null, 0, null, null);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Requires both request and callback (-3 otherwise) and version 01.00.08. It uses type 12 and
     * transaction 19, and sends the extras Bundle when present.
     */
    public synchronized int sendBundleRequest19(BundleNote request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (request == null || callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.08")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(12, request, callback);
        } else {
            Bundle extras = null;
            Bundle source = request.extras;
            if (source != null) {
                extras = new Bundle();
                extras.putString("encryptData", encryptBundle(source));
            }

            String payload = encryptPayload(addPackageName(addJarVersionCode(request.json)));
            this.pendingCallbacks12.put(String.valueOf(this.requestSequences[12]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 12, this.requestSequences[12]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeBundle(extras);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(19, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A rejection frees the type-12 sequence number and callback.
            if (0 != response) {
                this.pendingCallbacks12.remove(String.valueOf(--this.requestSequences[12]));
            }

            if (-2 == response) {
                result = runRequest(12, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Has the lowest floor of these requests, 01.00.07. It uses type 8 and transaction 14, and a
     * null request is allowed.
     */
    public synchronized int sendPackageRequest14(EmptyResult request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.07")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(8, request, callback);
        } else {
            String payload = encryptPayload(addPackageName(addJarVersionCode(request != null ? request.json : "")));
            this.pendingCallbacks8.put(String.valueOf(this.requestSequences[8]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 8, this.requestSequences[8]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(14, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A non-zero response undoes the type-8 counter step.
            if (0 != response) {
                this.pendingCallbacks8.remove(String.valueOf(--this.requestSequences[8]));
            }

            if (-2 == response) {
                result = runRequest(8, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Needs 01.00.08. It uses type 11 with transaction 17; a null request or missing extras are
     * allowed.
     */
    public synchronized int sendBundleRequest11(BundleCategory request, ResultCallback2 callback) throws RemoteException {
        int result;
        if (callback == null) {
            result = -3;
        } else if (!this.isVersionAtLeast("01.00.08")) {
            result = -8;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            result = runRequest(11, request, callback);
        } else {
            String json = "";
            Bundle extras = null;
            if (request != null) {
                json = request.json;
                Bundle source = request.extras;
                if (source != null) {
                    extras = new Bundle();
                    extras.putString("encryptData", encryptBundle(source));
                }
            }

            String payload = encryptPayload(addPackageName(addJarVersionCode(json)));
            this.pendingCallbacks11.put(String.valueOf(this.requestSequences[11]), callback);

            int response;
            try {
                TsmServiceInterface service = this.service;
                TsmResultCallback resultCallback = new TsmResultCallback(this, 11, this.requestSequences[11]++, (byte) 0);
                TsmServiceProxy proxy = (TsmServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.unionpay.tsmservice.mi.ITsmService");
                    data.writeInt(1);
                    data.writeString(payload);
                    data.writeBundle(extras);
                    data.writeStrongBinder(resultCallback);
                    proxy.remote.transact(17, data, reply, 0);
                    reply.readException();
                    response = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            // A rejection frees the type-11 number and callback.
            if (0 != response) {
                this.pendingCallbacks11.remove(String.valueOf(--this.requestSequences[11]));
            }

            if (-2 == response) {
                result = runRequest(11, request, callback);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Requires a request (-3 otherwise) and has no version floor. It hands the whole request
     * object to the proxy's queryStatus instead of writing a Parcel here, and it stores no
     * callback.
     */
    public synchronized int queryStatus(BundleResultC request) throws RemoteException {
        int result;
        if (request == null) {
            result = -3;
        } else if (this.service == null) {
            result = -1;
        } else if (!isPackageValid(this.context.getPackageName())) {
            // This fallback gets the request as the caller built it, because request.json has not
            // been changed yet on this path.
            result = runRequest(3, request, null);
        } else {
            String json = request.json;
            // jarVersionCode and packageName are added only for 01.00.02 or later; older services
            // get the caller's JSON as it was.
            if (this.supportsVersion01002()) {
                json = addPackageName(addJarVersionCode(json));
            }

            // An empty JSON is left untouched. Otherwise request.json is overwritten in place with
            // the eMG output: the caller's object keeps that value afterwards, and the -2 fallback
            // below receives it too.
            if (!TextUtils.isEmpty(json)) {
                request.json = encryptPayload(json);
            }

            int response;
            try {
                response = ((TsmServiceProxy) this.service).queryStatus(request);
            } catch (Exception e) {
                e.printStackTrace();
                throw new RemoteException();
            }

            if (-2 == response) {
                result = runRequest(3, request, null);
            } else {
                result = response;
            }
        }

        return result;
    }

    /**
     * Builds a TsmRequestTask from the static instance, not from a calling client, and returns
     * whatever execute() returns.
     */
    public static int runRequest(int type, ParcelBase request, ResultCallback2 callback) throws RemoteException {
        return (new TsmRequestTask(instance, type, request, callback)).execute();
    }

    /**
     * Used by the synchronous queries. The type picks the task, and code carries the value from
     * queryCodeStatus; the other callers pass 0.
     */
    public static int runRequestWithContext(int type, BundleResultC request, int code, TsmListener listener, Context context) throws RemoteException {
        return (new TsmRequestTask(instance, type, request, code, listener, context)).execute();
    }

    /**
     * The type is fixed at 16, matching the slot sendBundleRequest22 uses, and the marker is
     * passed through as is.
     */
    public static int runRequestWithCallback(ParcelBase request, ResultCallback2 callback, TsmMarkerInterface marker) throws RemoteException {
        return (new TsmRequestTask(instance, 16, request, callback, marker)).execute();
    }

    /**
     * Marshals the whole Bundle into Parcel bytes, Base64-encodes them with flags 0
     * (Base64.DEFAULT) and passes the text through eMG. Zero bytes give "" without a native call,
     * and a missing library also gives "".
     */
    public static String encryptBundle(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        String encrypted = bytes != null && bytes.length != 0 ? encryptPayload(Base64.encodeToString(bytes, 0)) : "";
        // marshall returns its own byte array, so recycling the parcel after it does not affect
        // the encoded text.
        parcel.recycle();
        return encrypted;
    }

    /**
     * Only errorCode "10000" counts as success and passes the whole Bundle to onResult. Any other
     * code, including a missing one (null), goes to onError with errorDesc. A null callback does
     * nothing; a null bundle or an exception thrown inside the callback is caught and printed, so
     * it never reaches the caller.
     */
    public static void dispatchResult(ResultCallback2 callback, Bundle bundle) {
        if (callback != null) {
            try {
                String errorCode = bundle.getString("errorCode");
                if ("10000".equals(errorCode)) {
                    callback.onResult(bundle);
                } else {
                    callback.onError(errorCode, bundle.getString("errorDesc"));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Returns the pendingCallbacks field for a type index. Any index without a case, such as 3, 4,
     * 5, 13 or anything above 18, gives null, so callers get no map for those types.
     */
    public static HashMap getCallbackMap(TsmServiceClient client, int index) {
        switch (index) {
            case 0:
                return client.pendingCallbacks0;
            case 1:
                return client.pendingCallbacks1;
            case 2:
                return client.pendingCallbacks2;
            case 6:
                return client.pendingCallbacks6;
            case 7:
                return client.pendingCallbacks7;
            case 8:
                return client.pendingCallbacks8;
            case 9:
                return client.pendingCallbacks9;
            case 10:
                return client.pendingCallbacks10;
            case 11:
                return client.pendingCallbacks11;
            case 12:
                return client.pendingCallbacks12;
            case 14:
                return client.pendingCallbacks14;
            case 15:
                return client.pendingCallbacks15;
            case 16:
                return client.pendingCallbacks16;
            case 17:
                return client.pendingCallbacks17;
            case 18:
                return client.pendingCallbacks18;
            default:
                return null;
        }
    }

    /**
     * Returns the native cSKV result for the name. If the library is not loaded it returns false,
     * which sends requests that pass the earlier checks down the TsmRequestTask path.
     */
    public static boolean isPackageValid(String packageName) {
        try {
            return IUPJniInterface.cSKV(packageName);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the native eMG output for the string. Without the library it returns "", so the
     * service then receives an empty payload.
     */
    public static String encryptPayload(String payload) {
        try {
            return IUPJniInterface.eMG(payload);
        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Null or empty input starts a new object; other input must parse as a JSON object.
     * jarVersionCode is set to 19, replacing any value already present. Unparsable input is
     * returned unchanged, so it reaches eMG without the field.
     */
    public static String addJarVersionCode(String jsonStr) {
        try {
            JSONObject json = TextUtils.isEmpty(jsonStr) ? new JSONObject() : new JSONObject(jsonStr);
            json.put("jarVersionCode", 19);
            return json.toString();
        } catch (JSONException ex) {
            ex.printStackTrace();
            return jsonStr;
        }
    }

    /**
     * True when the service package is installed and its versionName sorts at or after 01.00.02. A
     * missing package gives null and therefore false.
     */
    public final boolean supportsVersion01002() {
        String pkgVer = this.getPackageVersion("com.unionpay.tsmservice.mi");
        return pkgVer != null && pkgVer.compareTo("01.00.02") >= 0;
    }

    /**
     * Uses plain String.compareTo, so ordering holds for fixed-width parts. For example,
     * "01.00.10" against "01.00.08" first differs at '1' versus '0' and counts as newer. A missing
     * package gives false, which makes callers return -8.
     */
    public final boolean isVersionAtLeast(String minVer) {
        String pkgVer = this.getPackageVersion("com.unionpay.tsmservice.mi");
        return pkgVer != null && pkgVer.compareTo(minVer) >= 0;
    }

    /**
     * Flag 0 asks for basic PackageInfo only. An uninstalled package is caught and yields null
     * instead of throwing.
     */
    public final String getPackageVersion(String packageName) {
        PackageManager pm = this.context.getPackageManager();
        PackageInfo pkgInfo = null;

        try {
            pkgInfo = pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return pkgInfo != null ? pkgInfo.versionName : null;
    }

    /**
     * Sets packageName to this app's own name, overriding any value the request JSON already had.
     * Null or empty input starts a new object, and unparsable input comes back unchanged.
     */
    public final String addPackageName(String jsonStr) {
        try {
            JSONObject json = TextUtils.isEmpty(jsonStr) ? new JSONObject() : new JSONObject(jsonStr);
            json.put("packageName", this.context.getPackageName());
            return json.toString();
        } catch (JSONException ex) {
            ex.printStackTrace();
            return jsonStr;
        }
    }
}
