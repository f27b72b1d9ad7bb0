/*
 * Click listener that starts the picker flow on the shared manager instance and passes it, as the
 * callback, a VoiceCommandHandler built from the same layout and activity.
 */
package app.ui.main;

import android.view.View;

import com.selrotro.app.smart.assistant.tool.MainLayout;

import app.renberia.init.QiWuManager;

import androidx.fragment.app.FragmentActivity;

public final class VoiceButtonClickListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final MainLayout layout;

    @Override
    public void onClick(View v) {
        QiWuManager.INSTANCE.startPickerFlow(activity, new VoiceCommandHandler(layout, activity));
    }

    public VoiceButtonClickListener(FragmentActivity first, MainLayout second) {
        activity = first;
        layout = second;
    }
}
