package app.voice.ui;

import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooO00o;
import o0000.OooOOoo.OooOOOO.OooOo00;

public final class FinishTask extends OooOo00 implements OooO00o {
    public final VoiceAct activity;

    public FinishTask(VoiceAct voiceAct) {
        super(0);
        this.activity = voiceAct;
    }

    @Override
    public Object OooO00o() {
        this.activity.finish();
        return OooOOOO.OooO00o;
    }
}
