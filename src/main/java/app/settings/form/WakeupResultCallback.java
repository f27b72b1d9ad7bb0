package app.settings.form;

import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

public final class WakeupResultCallback implements o00000O0.OooO00o.OooOOOO.OooO0OO {
    
    public final SettingsFragment fragment;
    
    public WakeupResultCallback(final SettingsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void OooO00o(final Object o) {
        final SettingsFragment fragment = this.fragment;
        final o00000O0.OooO00o.OooOOOO.OooO0O0 activityResultEvent = (o00000O0.OooO00o.OooOOOO.OooO0O0)o;
        final o0000.OooOo0O.OooOOO0<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new PostResultAction(fragment));
    }
}
