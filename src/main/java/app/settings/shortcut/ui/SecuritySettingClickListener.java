/*
 * Click handler that opens SecurityAct through the SettingsFragment's result launcher, so that
 * activity's result returns to the callback the fragment registered for this launcher.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import android.content.Intent;
import android.view.View;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.security.SecurityAct;

import selbevia.obfuscator.StringDecoder;

public final class SecuritySettingClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // No launch options are passed. requireContext throws if the fragment has been detached.
        settingsFragment.resultLauncher.launch(new Intent(settingsFragment.requireContext(), SecurityAct.class), null);
    }

    public SecuritySettingClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
