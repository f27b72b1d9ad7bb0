/*
 * Bound service that watches telephony and contacts: a telephony listener publishes a sticky DDS
 * message when a call rings and tracks signal-level changes, while contact syncs run on a
 * background pool. Each sync hashes one column of every phone row and compares the hash with the
 * one kept in shared preferences. Only when they differ does it build a JSON array of the
 * contacts, publish it through the DDS agent and store the new hash. onCreate registers with
 * Router, the listener and the receiver and starts the first sync; onDestroy undoes these and sets
 * the flag that stops later publishes.
 */
package com.draroren.ag35.remotekey.speech;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.quavador.dui.BaseNode;
import com.quavador.dui.dds.DDS;
import com.draroren.ag35.remotekey.router.Router;
import com.draroren.ag35.remotekey.router.interfaces.RouterPhone;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import selbevia.obfuscator.StringDecoder;

public final class PhoneCallService extends Service
        implements RouterPhone {

    public final String key = StringDecoder.decrypt(new byte[]{}, "");

    /**
     * Holds the reflected SignalStrength method used on releases before API 23; the lookup runs on
     * first access and its result is cached after that.
     */
    public final Lazy signalMethodLazy =
            LazyKt.lazy(SignalMethodLoader.INSTANCE);

    /**
     * Inner binder that reaches the service through its implicit outer reference.
     */
    public final class LocalBinder extends Binder {
        {
            StringDecoder.decrypt(new byte[]{}, "");
        }

        public final PhoneCallService getService() {
            return PhoneCallService.this;
        }
    }

    /**
     * Outer binder returned to clients; it keeps the LocalBinder in a field so release() can drop
     * the route to the service, after which getService() returns null.
     */
    public static final class ServiceBinder extends Binder {
        public LocalBinder binder;

        public ServiceBinder(LocalBinder binder) {
            this.binder = binder;
        }

        public final PhoneCallService getService() {
            LocalBinder localBinder = binder;
            return localBinder == null ? null : localBinder.getService();
        }

        public final void release() {
            binder = null;
        }
    }

    /**
     * Written on the main thread in onDestroy and read by publishContacts on a pool thread, hence
     * volatile.
     */
    public volatile boolean destroyed;
    public TelephonyManager telephonyManager;
    public volatile int signalLevel;
    /**
     * Starting at -1 makes the first non-negative reading count as a change and fire
     * onStateUpdated.
     */
    public volatile int lastSignalLevel = -1;

    /**
     * Each content change starts a fresh background sync; the Handler binds callbacks to the
     * looper of the thread that builds the service.
     */
    public final ContentObserver contactsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            StringDecoder.decrypt(new byte[]{}, "");
            syncContactsAsync();
        }
    };

    public final PhoneStateListener callStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Only the ringing state publishes; idle and off-hook changes are ignored.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                DDS.getInstance().getAgent().publishSticky(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
            }
        }

        @Override
        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
            try {
                super.onSignalStrengthsChanged(signalStrength);
                if (signalStrength != null) {
                    // From API 23 getLevel is public; older releases call the lazily found method,
                    // and a missing method or a null result leaves the level at 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        signalLevel = signalStrength.getLevel();
                    } else {
                        Method m = getSignalMethod();
                        Object result;
                        if (m == null) {
                            result = null;
                        } else {
                            m.setAccessible(true);
                            result = m.invoke(signalStrength);
                        }
                        // A result that is not an Integer fails this cast, and the error leaves
                        // the callback unchecked through rethrow.
                        Integer level = (Integer) result;
                        signalLevel = level != null ? level : 0;
                    }
                    // Repeated callbacks with the same level are dropped, so onStateUpdated runs
                    // only on a real change, e.g. 3, 3, 2 calls it for the first 3 and for 2.
                    if (lastSignalLevel != signalLevel) {
                        lastSignalLevel = signalLevel;
                        onStateUpdated();
                    }
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    public final PhoneCallReceiver callReceiver = new PhoneCallReceiver();

    /**
     * Clients all get this one instance; onDestroy releases it so a client still holding it cannot
     * reach a destroyed service.
     */
    public final ServiceBinder binder = new ServiceBinder(new LocalBinder());

    public final Method getSignalMethod() {
        return (Method) signalMethodLazy.getValue();
    }

    /**
     * Shared hook for signal-level changes and router connection.
     */
    public final void onStateUpdated() {

    }

    @Override
    public void notifyConnected() {
        onStateUpdated();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Router registration comes first; a missing telephony service aborts creation with a
     * NullPointerException before any listener or receiver is registered.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Router.register(this);
        Object systemService = getSystemService(StringDecoder.decrypt(new byte[]{}, ""));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, ""));
        }
        this.telephonyManager = (TelephonyManager) systemService;
        // 288 = LISTEN_CALL_STATE | LISTEN_SIGNAL_STRENGTHS
        telephonyManager.listen(callStateListener, 288);
        IntentFilter filter = new IntentFilter(StringDecoder.decrypt(new byte[]{}, ""));
        registerReceiver(callReceiver, filter);
        // First sync runs at creation so a changed contact list is published without waiting for a
        // content change.
        syncContactsAsync();
        StringDecoder.decrypt(new byte[]{}, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before teardown so a sync already running on the pool skips its publish and hash
        // save.
        this.destroyed = true;
        Router.unregister(this);
        // Passing 0 stops both call-state and signal callbacks for this listener.
        telephonyManager.listen(callStateListener, 0);
        unregisterReceiver(callReceiver);
        binder.release();
        StringDecoder.decrypt(new byte[]{}, "");
    }

    /**
     * Returns null when the permission is not granted (0 means granted), when the query gives no
     * cursor, or when the hash matches the stored one; otherwise the new hash. Values are joined
     * without separators, so rows "12","3" and "1","23" both give "123" and the same hash, and row
     * order changes the result.
     */
    public final String getChangedContactsHash() {
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decrypt(new byte[]{}, "")) != 0) {
            return null;
        }
        String str = null;
        Cursor c = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        if (c != null) {
            StringBuilder sb = new StringBuilder();
            while (c.moveToNext()) {
                sb.append(c.getString(c.getColumnIndex(StringDecoder.decrypt(new byte[]{}, ""))));
            }
            c.close();
            String contactsStr = sb.toString();
            StringDecoder.decrypt(new byte[]{}, "");
            String hash = digestHex(contactsStr);
            String existingHash = getStoredContactsHash();
            if (!Intrinsics.areEqual(hash, existingHash)) {
                str = hash;
            }
        }
        return str;
    }

    /**
     * Mode 0 is a private preferences file; when the key is absent the default value is returned.
     */
    public final String getStoredContactsHash() {
        SharedPreferences preferences = getSharedPreferences(StringDecoder.decrypt(new byte[]{}, ""), 0);
        String string = preferences.getString(StringDecoder.decrypt(new byte[]{}, ""), StringDecoder.decrypt(new byte[]{}, ""));
        return string;
    }

    /**
     * Each byte is masked with 255 and written with toHexString, which adds no leading zero, so
     * bytes 0x0a,0xff give "aff" and output length varies with the digest bytes.
     */
    public final String digestHex(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decrypt(new byte[]{}, ""));
            Charset charset = Charsets.UTF_8;
            if (s == null) {
                throw new NullPointerException(StringDecoder.decrypt(new byte[]{}, ""));
            }
            byte[] bytes = s.getBytes(charset);
            StringDecoder.decrypt(new byte[]{}, "");
            digest.update(bytes);
            byte[] digestBytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            StringDecoder.decrypt(new byte[]{}, "");
            for (byte b : digestBytes) {
                sb.append(Integer.toHexString(b & 255));
            }
            String hexStr = sb.toString();
            StringDecoder.decrypt(new byte[]{}, "");
            return hexStr;
        } catch (Throwable t) {
            // Checked errors such as an unknown algorithm leave as they are, without a throws
            // clause.
            throw rethrow(t);
        }
    }

    public final void syncContactsAsync() {
        // Contact queries run on the shared AsyncTask pool, off the main thread; overlapping calls
        // may run at the same time.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> syncContacts(this));
    }

    public static final void syncContacts(PhoneCallService service) {
        StringDecoder.decrypt(new byte[]{}, "");
        String changedContactsHash = service.getChangedContactsHash();
        // A null hash means no permission, no cursor or no change, so nothing is published.
        if (changedContactsHash != null) {
            service.publishContacts(changedContactsHash);
        }
    }

    public final void saveContactsHash(String hash) {
        SharedPreferences preferences = getSharedPreferences(StringDecoder.decrypt(new byte[]{}, ""), 0);
        // apply() writes asynchronously, so a read made right after may still see the old value
        // for a moment.
        preferences.edit().putString(StringDecoder.decrypt(new byte[]{}, ""), hash).apply();
    }

    /**
     * The contacts are queried again rather than reused from the hash pass, so rows added in
     * between can be published under the earlier hash. A row whose JSON fails is skipped; the
     * fourth field falls back to the type label when its column is null.
     */
    public final void publishContacts(String hash) {
        Cursor cur = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
        if (cur != null) {
            JSONArray jsonArray = new JSONArray();
            while (cur.moveToNext()) {
                String name = cur.getString(cur.getColumnIndex(StringDecoder.decrypt(new byte[]{}, "")));
                String number = cur.getString(cur.getColumnIndex(StringDecoder.decrypt(new byte[]{}, "")));
                StringDecoder.decrypt(new byte[]{}, "");
                // The false argument makes the match case-sensitive.
                number = StringsKt.replace(number, " ", "", false);
                number = StringsKt.replace(number, StringDecoder.decrypt(new byte[]{}, ""), "", false);
                // getTypeLabel turns the stored type code into a readable label from the app's
                // resources.
                String type = ContactsContract.CommonDataKinds.Phone.getTypeLabel(getResources(), cur.getInt(cur.getColumnIndex(StringDecoder.decrypt(new byte[]{}, ""))), null).toString();
                String callSound = cur.getString(cur.getColumnIndex(StringDecoder.decrypt(new byte[]{}, "")));
                try {
                    JSONObject contactsJO = new JSONObject()
                            .put(StringDecoder.decrypt(new byte[]{}, ""), name)
                            .put(StringDecoder.decrypt(new byte[]{}, ""), number)
                            .put(StringDecoder.decrypt(new byte[]{}, ""), type)
                            .put(StringDecoder.decrypt(new byte[]{}, ""), callSound != null ? callSound : type);
                    contactsJO.toString(1);
                    jsonArray.put(contactsJO);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            cur.close();
            // An empty array publishes nothing and leaves the stored hash, so the next sync
            // compares against the old value again.
            if (jsonArray.length() > 0) {
                if (!destroyed) {
                    Intrinsics.stringPlus(
                            StringDecoder.decrypt(new byte[]{}, ""),
                            jsonArray
                    );
                    BaseNode agent = DDS.getInstance().getAgent();
                    // Returning before saveContactsHash keeps the old hash, so a later sync
                    // retries the publish.
                    if (agent == null) return;
                    agent.publishSticky(
                            StringDecoder.decrypt(new byte[]{}, ""),
                            jsonArray.toString(),
                            UUID.randomUUID().toString()
                    );
                    // The hash is saved only after a publish, so a skipped publish is retried on
                    // the next change.
                    saveContactsHash(hash);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
