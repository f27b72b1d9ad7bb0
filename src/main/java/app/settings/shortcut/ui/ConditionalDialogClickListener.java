package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.assistant.smart.lib.feature.common.util.UiUtils;

import selbevia.obfuscator.StringDecoder;

public final class ConditionalDialogClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        if (settingsFragment.hasExtra) {
            FragmentActivity requireActivity = settingsFragment.requireActivity();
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
