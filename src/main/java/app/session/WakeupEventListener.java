/*
 * Reacts to wakeup events. A detected wakeup opens VoiceAct when VoiceRouter reports state 0, and
 * each state change resolves the one-shot MmkvStore.changeListener. State 1005, which
 * WakeupEngine.setWakeupWords sends once a word is stored, starts the wakeup manager if MmkvStore
 * is initialized and reports true. Any other state reports false.
 */
package app.session;

import android.app.Application;
import android.content.Intent;

import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;
import com.dravavio.qiwu.module.wakeup.IWakeupListener;
import com.dravavio.qiwu.module.wakeup.QiWuWakeupManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.voice.assistant.control.VoiceRouter;
import app.user.session.UserSession;

import app.log.AsrLog;

import selbevia.obfuscator.StringDecoder;

public final class WakeupEventListener implements IWakeupListener {
    @Override
    public void onWakeUp(String data) {
        AsrLog.debug(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), data));
        if (VoiceRouter.currentState == 0) {
            Application application = UserSession.application;
            Intent intent = new Intent(application, VoiceAct.class);
            // The activity is started from the Application context rather than from an activity,
            // so Android requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    @Override
    public void onWakeupStateChange(int state, String data) {
        AsrLog.debug(StringDecoder.decode(new byte[]{}, "") + data + "" + state);
        if (state == 1005) {
            if (MmkvStore.initialized) {
                QiWuWakeupManager.getInstance().start();
            }
            Function1 changeListener = MmkvStore.changeListener;
            if (changeListener != null) {
                changeListener.invoke(Boolean.TRUE);
                // The cached value is written only after a listener has received true.
                MmkvStore.store.encode(StringDecoder.decode(new byte[]{}, ""), MmkvStore.cachedValue);
            }
        } else {
            Function1 changeListener = MmkvStore.changeListener;
            if (changeListener != null) {
                changeListener.invoke(Boolean.FALSE);
            }
        }
        // The listener is cleared on every state change, so each registered listener hears at most
        // one result.
        MmkvStore.changeListener = null;
    }
}
