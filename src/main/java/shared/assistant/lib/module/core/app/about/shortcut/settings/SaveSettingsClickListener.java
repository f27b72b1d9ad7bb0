package shared.assistant.lib.module.core.app.about.shortcut.settings;

import android.view.View;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.SettingsAct;

/** The settings page's log-out button: clears the session and leaves with RESULT_OK and no data. */
public final class SaveSettingsClickListener implements View.OnClickListener {
    public final SettingsAct activity;

    public SaveSettingsClickListener(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingsAct.finishWithResult$default(activity, true, false, 2);
    }
}
