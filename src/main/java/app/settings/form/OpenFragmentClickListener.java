package app.settings.form;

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
        final o0000.OooOo0O.OooOOO0<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        final o00000O0.OooOOO0.OooO0O0.OooO00o transaction = new o00000O0.OooOOO0.OooO0O0.OooO00o(fragment.getParentFragmentManager());
        final byte[] bArr2 = new byte[0];
        StringDecoder.decode(bArr2, "");
        UiHelper.applyThemeAttributes(transaction);
        transaction.OooOOOo = true;
        transaction.OooOOO0(android.R.id.content, new InputFormFragment(), null);
        transaction.OooO0o0(null);
        transaction.OooO0oO();
    }
}
