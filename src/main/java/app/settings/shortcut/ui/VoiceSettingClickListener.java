/*
 * Click handler that starts VoiceSettingAct from the WakeupSettingsFragment it holds. It uses
 * plain startActivity, so no result comes back to the fragment.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.voice.VoiceSettingAct;

import selbevia.obfuscator.StringDecoder;

public final class VoiceSettingClickListener implements View.OnClickListener {

    public final WakeupSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment wakeupSettingsFragment = this.fragment;
        KProperty<Object>[] properties = WakeupSettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // The intent is explicit, built from the fragment's context and the activity class.
        // requireContext fails if the fragment has been detached.
        wakeupSettingsFragment.startActivity(new Intent(wakeupSettingsFragment.requireContext(), VoiceSettingAct.class));
    }

    public VoiceSettingClickListener(WakeupSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
