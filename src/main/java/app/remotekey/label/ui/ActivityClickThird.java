/*
 * Click listener for a SettingsFragment. A tap hands the host activity and a decoded string to
 * UiHelper.startWebActivityForResult, following the same steps as the other ActivityClick
 * listeners.
 */
package app.remotekey.label.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class ActivityClickThird implements View.OnClickListener {
    public final /* synthetic */ SettingsFragment fragment;

    public ActivityClickThird(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        KProperty<Object>[] properties = SettingsFragment.bindingProperties;
        StringDecoder.decode(new byte[]{}, "");
        // A click delivered while the fragment is detached makes requireActivity throw
        // IllegalStateException before the web activity starts.
        FragmentActivity activity = host.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.startWebActivityForResult(activity,
                StringDecoder.decode(new byte[]{}, ""));
    }
}
