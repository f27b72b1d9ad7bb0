package app.remotekey.label.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.UiHelper;

import runtime.reflect.PropertyHandle;

import selbevia.obfuscator.StringDecoder;

public final class ActivityClickFirst implements View.OnClickListener {
    public final /* synthetic */ SettingsFragment fragment;

    public ActivityClickFirst(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        PropertyHandle<Object>[] properties = SettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        FragmentActivity activity = host.requireActivity();
        StringDecoder.decode(new byte[]{}, "");
        // Mask 14 leaves the three trailing arguments at their defaults
        UiHelper.startPage(activity,
                StringDecoder.decode(new byte[]{}, ""),
                null, null, null, 14);
    }
}
