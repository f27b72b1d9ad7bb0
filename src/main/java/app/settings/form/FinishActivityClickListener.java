/*
 * Click handler that finishes the fragment's whole host activity, not just the fragment, so every
 * screen held inside that activity closes with it.
 */
package app.settings.form;

import kotlin.reflect.KProperty;
import android.view.View;

import selbevia.obfuscator.StringDecoder;

public final class FinishActivityClickListener implements View.OnClickListener {
    
    public final SettingsFragment fragment;
    
    public FinishActivityClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final SettingsFragment fragment = this.fragment;
        final KProperty<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        // requireActivity throws if the fragment is detached when the click arrives.
        fragment.requireActivity().finish();
    }
}
