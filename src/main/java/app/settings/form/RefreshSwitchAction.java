/*
 * Callback that re-syncs the settings switch with the boolean stored in VoicePrefs whenever it is
 * invoked.
 */
package app.settings.form;

import androidx.appcompat.widget.SwitchCompat;

import app.voice.prefs.VoicePrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RefreshSwitchAction extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SettingsFragment settingsFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = SettingsFragment.propertyRefs;
        SwitchCompat switchCompat = settingsFragment.getBinding().switchView;
        VoicePrefs voicePrefs = VoicePrefs.INSTANCE;
        // Reads the flag fresh on each call, so running this after the preference changes realigns
        // the switch; setChecked also fires the switch's change listener when the state actually
        // flips.
        switchCompat.setChecked(VoicePrefs.readBoolean());
        return Unit.INSTANCE;
    }

    public RefreshSwitchAction(SettingsFragment settingsFragment) {
        super(0);
        this.fragment = settingsFragment;
    }
}
