package shared.assistant.lib.module.core.app.about.shortcut.settings;

import androidx.lifecycle.Observer;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.SettingsAct;

import app.album.save.SaveImageViewModel;

/** Keeps the settings page's saved state, which its result hands back to the caller. */
public final class BankCardPage implements Observer<Boolean> {
    public final SettingsAct activity;

    public BankCardPage(SettingsAct activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean saved) {
        ((SaveImageViewModel) activity.viewModel.getValue()).saved = saved;
    }
}
