/*
 * Click handler that replaces the activity's content container with a new InputFormFragment
 * through the parent fragment manager. UiHelper applies its theme attributes to the transaction
 * before any operation is added.
 */
package app.settings.form;

import kotlin.reflect.KProperty;
import android.view.View;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class OpenFragmentClickListener implements View.OnClickListener {
    
    public final SettingsFragment fragment;
    
    public OpenFragmentClickListener(final SettingsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final SettingsFragment fragment = this.fragment;
        final KProperty<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        final androidx.fragment.app.FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
        final byte[] bArr2 = new byte[0];
        StringDecoder.decode(bArr2, "");
        UiHelper.applyThemeAttributes(transaction);
        // Lets the fragment manager reorder and merge this transaction's operations.
        transaction.setReorderingAllowed(true);
        transaction.replace(android.R.id.content, new InputFormFragment(), null);
        // The unnamed back stack entry makes Back pop the form and bring the settings fragment
        // back.
        transaction.addToBackStack(null);
        // commit is asynchronous and throws if called after the activity has saved its state.
        transaction.commit();
    }
}
