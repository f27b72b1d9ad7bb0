/*
 * Click handler that starts MapSettingAct from the WakeupSettingsFragment it was built with; the
 * clicked view itself is not used.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.map.MapSettingAct;

import selbevia.obfuscator.StringDecoder;

public final class MapSettingClickListener implements View.OnClickListener {

    public final WakeupSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment wakeupSettingsFragment = this.fragment;
        KProperty<Object>[] properties = WakeupSettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click that arrives after detach fails here instead of starting the activity.
        wakeupSettingsFragment.startActivity(new Intent(wakeupSettingsFragment.requireContext(), MapSettingAct.class));
    }

    public MapSettingClickListener(WakeupSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
