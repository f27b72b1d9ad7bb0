/*
 * Click listener, shared as one INSTANCE, that starts a voice task through VoiceRouter with null
 * in place of a TaskState whenever its view is clicked.
 */
package app.voice.ui;

import android.view.View;

import com.selrotro.lib.smart.assistant.voice.ui.VoiceAct;

import app.voice.assistant.control.VoiceRouter;

public final class VoiceClickListener implements View.OnClickListener {

    public static final VoiceClickListener INSTANCE = new VoiceClickListener();

    @Override
    public final void onClick(View view) {
        int i = VoiceAct.IDLE_STATE;
        VoiceRouter.INSTANCE.startVoiceTask(null);
    }
}
