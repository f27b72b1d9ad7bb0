/*
 * Click listener for a SettingsFragment. A tap opens VoiceSettingAct through an explicit Intent
 * built from the fragment's context, started through the fragment's own startActivity.
 */
package app.remotekey.label.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.app.about.shortcut.settings.voice.VoiceSettingAct;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class VoiceSettingClick implements View.OnClickListener {
    public final /* synthetic */ SettingsFragment fragment;

    public VoiceSettingClick(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment host = this.fragment;
        KProperty<Object>[] properties = SettingsFragment.bindingProperties;
        StringDecoder.decode(new byte[]{}, "");
        // requireContext throws IllegalStateException when the fragment is detached, and
        // Fragment.startActivity also requires an attached host, so a late click launches nothing.
        host.startActivity(new Intent(host.requireContext(), VoiceSettingAct.class));
    }
}
