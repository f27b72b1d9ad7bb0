/*
 * Click handler for a SettingsFragment view. If the fragment's hasExtra flag is set, it shows a
 * confirmation dialog on the hosting activity; otherwise it opens a web URL from the fragment.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class ConditionalDialogClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment = this.fragment;
        KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // The flag is read at click time, so a change made after the listener was created still
        // applies.
        if (settingsFragment.hasExtra) {
            FragmentActivity requireActivity = settingsFragment.requireActivity();
            StringDecoder.decode(new byte[]{}, "");
            UiHelper.showConfirmDialog$default(requireActivity, StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
            // Returning here skips the URL path, so exactly one of the two actions runs per click.
            return;
        }
        UiHelper.openWebUrlFromFragment(settingsFragment, StringDecoder.decode(new byte[]{}, ""));
    }

    public ConditionalDialogClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
