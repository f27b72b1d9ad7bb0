package shared.assistant.lib.module.core.app.about.shortcut.settings;

import android.view.View;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.SettingsAct;

/** The settings page's back button: leaves as the back key does. */
public final class AdapterClickListener implements View.OnClickListener {
    public final SettingsAct activity;

    public AdapterClickListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
