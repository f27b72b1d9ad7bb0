/*
 * Click handler for a settings row that starts a picker flow on the manager singleton with the
 * fragment's host activity. It hands the flow a WakeupPickerCallback built from this row's binding
 * and the fragment, so the callback can reach both when the flow reports back.
 */
package app.settings.form;

import kotlin.reflect.KProperty;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.renberia.init.QiWuManager;
import app.ui.binding.SettingsRowBinding;

import selbevia.obfuscator.StringDecoder;

public final class EnableWakeupClickListener implements View.OnClickListener {
    
    public final SettingsFragment fragment;
    public final SettingsRowBinding launcher;
    
    public EnableWakeupClickListener(final SettingsFragment fragment, final SettingsRowBinding launcher) {
        this.fragment = fragment;
        this.launcher = launcher;
    }
    
    @Override
    public final void onClick(final View view) {
        final SettingsFragment fragment = this.fragment;
        final SettingsRowBinding launcher = this.launcher;
        final KProperty<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        final byte[] bArr2 = new byte[0];
        StringDecoder.decode(bArr2, "");
        final QiWuManager initialized = QiWuManager.INSTANCE;
        // requireActivity throws IllegalStateException if the fragment is detached, so the click
        // must arrive while an activity is attached.
        final FragmentActivity requireActivity = fragment.requireActivity();
        final byte[] bArr3 = new byte[0];
        StringDecoder.decode(bArr3, "");
        initialized.startPickerFlow(requireActivity, new WakeupPickerCallback(launcher, fragment));
    }
}
