/*
 * Listener for the row's switch. Each change writes the new checked state as a boolean into the
 * VoicePrefs store and shows or hides the row's divideLayut to match.
 */
package app.settings.form;

import kotlin.reflect.KProperty;
import android.widget.CompoundButton;

import app.voice.prefs.VoicePrefs;
import app.ui.binding.SettingsRowBinding;

import selbevia.obfuscator.StringDecoder;

public final class WakeupSwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    
    public final SettingsRowBinding holder;
    
    public WakeupSwitchCheckedListener(final SettingsRowBinding holder) {
        this.holder = holder;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
        final SettingsRowBinding holder = this.holder;
        final KProperty<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        final VoicePrefs initialized = VoicePrefs.INSTANCE;
        VoicePrefs.store.encode(StringDecoder.decode(new byte[0], ""), b);
        // 0 is View.VISIBLE and 8 is View.GONE, so switching off also takes the layout out of
        // measuring and drawing.
        holder.divideLayut.setVisibility(b ? 0 : 8);
    }
}
