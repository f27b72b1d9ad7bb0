package app.ui.main;

import android.content.Intent;

import com.selrotro.app.smart.assistant.tool.MainLayout;
import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;

import o0000.OooOOOO;
import o0000.OooOOoo.OooOOO.OooOo;
import o0000.OooOOoo.OooOOOO.OooOo00;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

public final class VoiceCommandHandler extends OooOo00 implements OooOo {

    public final MainLayout layout;
    public final FragmentActivity activity;

    @Override
    public Object OooO0Oo(Object obj) {
        String error = (String) obj;
        // Open the voice screen unless an error dialog was shown
        if ((error == null ? null : UiHelper.showConfirmDialog(activity, error, null, null, null, 14)) == null) {
            layout.getContext().startActivity(new Intent(layout.getContext(), VoiceAct.class));
        }

        return OooOOOO.OooO00o;
    }

    public VoiceCommandHandler(MainLayout first, FragmentActivity second) {
        super(1);
        layout = first;
        activity = second;
    }
}
