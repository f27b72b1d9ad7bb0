/*
 * Click handler that shows a confirmation dialog on the activity hosting the
 * WakeupSettingsFragment. Only the message is supplied; the other dialog arguments keep their
 * defaults.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class ShowDialogClickListener implements View.OnClickListener {

    public final WakeupSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment wakeupSettingsFragment = this.fragment;
        KProperty<Object>[] properties = WakeupSettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // dialog is never shown for a detached fragment.
        FragmentActivity requireActivity = wakeupSettingsFragment.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        // 14 marks the trailing optional arguments as defaulted.
        UiHelper.showConfirmDialog$default(requireActivity, StringDecoder.decode(new byte[]{}, ""), null, null, null, 14);
    }

    public ShowDialogClickListener(WakeupSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
