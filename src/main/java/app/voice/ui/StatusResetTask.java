/*
 * Kotlin no-argument function, shared through one INSTANCE, that builds a fresh TaskState and
 * hands it to VoiceRouter.startVoiceTask each time it is invoked.
 */
package app.voice.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.voice.assistant.control.TaskState;
import app.voice.assistant.control.VoiceRouter;

import selbevia.obfuscator.StringDecoder;

public final class StatusResetTask extends Lambda implements Function0 {

    public static final StatusResetTask INSTANCE = new StatusResetTask();

    public StatusResetTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        VoiceRouter voiceRouter = VoiceRouter.INSTANCE;
        // Each call makes a new TaskState, so no result carries over between runs; only the result
        // is set, leaving status at its IDLE default.
        TaskState taskState = new TaskState();
        taskState.setResult(StringDecoder.decode(new byte[]{}, ""));
        voiceRouter.startVoiceTask(taskState);
        return Unit.INSTANCE;
    }
}
