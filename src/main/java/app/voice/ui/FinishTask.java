/*
 * Kotlin no-argument function that closes the given VoiceAct by calling its finish method and
 * returns Unit, so Kotlin code can pass it as a callback.
 */
package app.voice.ui;

import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishTask extends Lambda implements Function0 {
    public final VoiceAct activity;

    public FinishTask(VoiceAct voiceAct) {
        super(0);
        this.activity = voiceAct;
    }

    @Override
    public Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
