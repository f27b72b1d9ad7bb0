package app.voice.ui;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooO00o;
import o0000.OooOOoo.OooOOOO.OooOo00;

import app.voice.assistant.control.TaskState;
import app.voice.assistant.control.VoiceRouter;

import selbevia.obfuscator.StringDecoder;

public final class StatusResetTask extends OooOo00 implements OooO00o {

    public static final StatusResetTask INSTANCE = new StatusResetTask();

    public StatusResetTask() {
        super(0);
    }

    @Override
    public Object OooO00o() {
        VoiceRouter voiceRouter = VoiceRouter.INSTANCE;
        TaskState taskState = new TaskState();
        taskState.setResult(StringDecoder.decode(new byte[]{}, ""));
        voiceRouter.startVoiceTask(taskState);
        return OooOOOO.OooO00o;
    }
}
