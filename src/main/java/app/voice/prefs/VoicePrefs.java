package app.voice.prefs;

import android.app.Application;
import android.content.ComponentName;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.tencent.mmkv.MMKV;

import java.util.HashSet;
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
        Intrinsics.OooO0O0(defaultStore);
        StringDecoder.decode(new byte[]{}, "");
        store = defaultStore;
    }

    public static final String readString() {
        return store.decodeString(StringDecoder.decode(new byte[]{}, ""));
    }

    public static final boolean readBoolean() {
        return store.OooO00o(StringDecoder.decode(new byte[]{}, ""));
    }

    public static final boolean isNotificationListenerEnabled() {
        Application application = UserSession.application;
        Object lock = NotificationManagerCompat.sEnabledNotificationListenersLock;
        String enabledListeners = Settings.Secure.getString(application.getContentResolver(), "");
        Set<String> packageNames;

        synchronized (NotificationManagerCompat.sEnabledNotificationListenersLock) {
            if (enabledListeners != null) {
                if (!enabledListeners.equals(NotificationManagerCompat.sEnabledNotificationListeners)) {
                    String[] split = enabledListeners.split("", -1);
                    HashSet<String> enabledPackages = new HashSet<>(split.length);
                    for (String componentString : split) {
                        ComponentName unflattenFromString =
                                ComponentName.unflattenFromString(componentString);
                        if (unflattenFromString != null) {
                            enabledPackages.add(unflattenFromString.getPackageName());
                        }
                    }
                    NotificationManagerCompat.sEnabledNotificationListenerPackages = enabledPackages;
                    NotificationManagerCompat.sEnabledNotificationListeners = enabledListeners;
                }
            }
            packageNames = NotificationManagerCompat.sEnabledNotificationListenerPackages;
        }
        return packageNames.contains(application.getPackageName());
    }

    public static final boolean readBooleanDefaultFalse() {
        return store.OooO0O0(StringDecoder.decode(new byte[]{}, ""), false);
    }
}
