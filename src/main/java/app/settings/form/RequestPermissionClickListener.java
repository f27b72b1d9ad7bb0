/*
 * Click handler that starts the same picker flow as the wake-up row. Its callback is an
 * EditDialogAction bound only to the fragment, so what follows the picker is decided there and not
 * by a row binding.
 */
package app.settings.form;

import kotlin.reflect.KProperty;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.renberia.init.QiWuManager;

import selbevia.obfuscator.StringDecoder;

public final class RequestPermissionClickListener implements View.OnClickListener {
    
    public final SettingsFragment fragment;
    
    public RequestPermissionClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final SettingsFragment fragment = this.fragment;
        final KProperty<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        final QiWuManager initialized = QiWuManager.INSTANCE;
        // Resolved at click time, so a detached fragment makes this throw before the flow starts.
        final FragmentActivity requireActivity = fragment.requireActivity();
        final byte[] bArr2 = new byte[0];
        StringDecoder.decode(bArr2, "");
        initialized.startPickerFlow(requireActivity, new EditDialogAction(fragment));
    }
}
