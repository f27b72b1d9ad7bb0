package app.ui.main;

import android.view.View;

import com.selrotro.app.smart.assistant.tool.MainLayout;

import app.renberia.init.QiWuManager;

import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

public final class VoiceButtonClickListener implements View.OnClickListener {

    public final o0000Ooo_2 activity;
    public final MainLayout layout;

    @Override
    public void onClick(View v) {
        QiWuManager.startPickerFlow(activity, new VoiceCommandHandler(layout, activity));
    }

    public VoiceButtonClickListener(o0000Ooo_2 first, MainLayout second) {
        activity = first;
        layout = second;
    }
}
