package app.settings.shortcut.ui;

import android.view.View;

import o00000O0.OooOOO0.OooO0O0.o0000Ooo_2;

import app.assistant.smart.lib.feature.common.util.UiUtils;

import selbevia.obfuscator.StringDecoder;

public final class ConditionalDialogClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        o0000.OooOo0O.OooOOO0<Object>[] properties = SettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        if (settingsFragment.hasExtra) {
            o0000Ooo_2 requireActivity = settingsFragment.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            UiUtils.showConfirmDialog(requireActivity, StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
            return;
        }
        UiUtils.openWebUrlFromFragment(settingsFragment, StringDecoder.decode(new byte[]{}, ""));
    }

    public ConditionalDialogClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
