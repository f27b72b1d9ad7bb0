/*
 * Runs once the SDK has initialized. It registers VoiceRouter with Router, installs the wakeup,
 * TTS and ASR engines, and shares VoiceRouter's main handler through HandlerHolder. Next it starts
 * NoticeService when this app is an enabled notification listener. It starts location tracking if
 * a permission is granted, or asks VoiceRouter for the current location otherwise. Last, it posts
 * SessionCleanup with the result callback.
 */
package app.voice.startup;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;

import androidx.core.app.NotificationManagerCompat;

import com.selrotro.lib.smart.assistant.voice.notice.NoticeService;
import com.dravavio.qiwu.module.asr.QiWuAsrManager;
import com.dravavio.qiwu.module.tts.QiWuTTSManager;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;
import com.draroren.ag35.remotekey.router.Router;

import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.asr.quavador.AsrEngine;
import app.asr.quavador.AsrInitCallback;
import app.dispatch.ThreadDispatcher;
import app.location.AmapLocationManager;
import app.session.MmkvStore;
import app.session.WakeupDelegate;
import app.session.WakeupInitCallback;
import app.user.session.UserSession;
import app.voice.assistant.control.HandlerHolder;
import app.voice.assistant.control.LocationReceiver;
import app.voice.assistant.control.SessionCleanup;
import app.voice.assistant.control.VoiceRouter;
import app.voice.prefs.VoicePrefs;
import app.voice.wakeup.action.TtsEngine;
import app.voice.wakeup.action.TtsInitCallback;

import selbevia.obfuscator.StringDecoder;

/**
 * 初始化完成
 */
public final class StartupTask extends Lambda implements Function0 {
    public final Function1<String, Unit> onResult;

    @Override
    public Object invoke() {
        Function1<String, Unit> callback = this.onResult;

        Router.register(VoiceRouter.INSTANCE);

        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        QiWuWakeupManager wakeupManager = QiWuWakeupManager.getInstance();
        // The wakeup init callback is given the same manager instance it reports on.
        wakeupManager.setEngine(new WakeupDelegate(), new WakeupInitCallback(wakeupManager));
        QiWuTTSManager.getInstance().setEngine(new TtsEngine(), new TtsInitCallback());
        QiWuAsrManager.getInstance().setEngine(new AsrEngine(), new AsrInitCallback());

        Handler handler = VoiceRouter.mainHandler;
        StringDecoder.decode(new byte[]{}, "");
        // From here on, HandlerHolder and VoiceRouter share one handler.
        HandlerHolder.handler = handler;

        VoicePrefs voicePrefs = VoicePrefs.INSTANCE;
        Application application = UserSession.application;
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(application);

        // Same test as VoicePrefs.isNotificationListenerEnabled, done inline. Without an enabled
        // listener, NoticeService is not started.
        if (packageNames.contains(application.getPackageName())) {
            application.startService(new Intent(application, NoticeService.class));
        }

        Application application2 = UserSession.application;
        // A result of 0 is PackageManager.PERMISSION_GRANTED.
        if (application2.getPackageManager().checkPermission(StringDecoder.decode(new byte[]{}, ""), application2.getPackageName()) == 0) {
            AmapLocationManager tracker = AmapLocationManager.getInstance(null);
            LocationReceiver locationReceiver = new LocationReceiver(tracker);
            // Throws before any callback is set if no tracker instance exists.
            Objects.requireNonNull(tracker);
            // The receiver is attached before restartLocation, so it is in place when tracking
            // restarts.
            tracker.callback = locationReceiver;
            tracker.restartLocation();
        } else {
            VoiceRouter.reportCurrentLocation();
        }

        // Posted after every setup step above, so SessionCleanup runs only once startup has
        // finished.
        ThreadDispatcher.INSTANCE.postTask(
                new SessionCleanup(callback)
        );
        return Unit.INSTANCE;
    }

    public StartupTask(Function1<? super String, Unit> callback) {
        // Arity 0, matching Function0.
        super(0);
        this.onResult = (Function1<String, Unit>) callback;
    }
}
