/*
 * Holds one MMKV store, opened once when the class loads, and offers static reads from it: one
 * string and two booleans, each under its own decoded key. It also reports whether this app's
 * package is among the enabled notification listener packages.
 */
package app.voice.prefs;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import com.tencent.mmkv.MMKV;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public abstract class VoicePrefs {
    public static final VoicePrefs INSTANCE = null;

    // 声明存储核心对象
    public static final MMKV store;

    static {
        MMKV defaultStore = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, ""));
        // If MMKV returns no store, this throws and class loading fails, so store is never left
        // null.
        Intrinsics.checkNotNull(defaultStore);
        StringDecoder.decode(new byte[]{}, "");
        store = defaultStore;
    }

    public static final String readString() {
        return store.decodeString(StringDecoder.decode(new byte[]{}, ""));
    }

    public static final boolean readBoolean() {
        // No default is given, so a missing key yields MMKV's own default for booleans.
        return store.decodeBool(StringDecoder.decode(new byte[]{}, ""));
    }

    public static final boolean isNotificationListenerEnabled() {
        Application application = UserSession.application;
        // The listener check is done by package name, so any enabled listener service in this app
        // counts.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(application);
        return packageNames.contains(application.getPackageName());
    }

    public static final boolean readBooleanDefaultFalse() {
        // Same style of read as readBoolean, but false is passed explicitly as the value for an
        // absent key.
        return store.decodeBool(StringDecoder.decode(new byte[]{}, ""), false);
    }
}
