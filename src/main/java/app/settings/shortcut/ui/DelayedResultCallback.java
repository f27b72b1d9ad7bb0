package app.settings.shortcut.ui;

import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

public final class DelayedResultCallback implements o00000O0.OooO00o.OooOOOO.OooO0OO {

    public final WakeupSettingsFragment fragment;

    @Override
    public final void OooO00o(Object obj) {
        WakeupSettingsFragment wakeupSettingsFragment = this.fragment;
        o00000O0.OooO00o.OooOOOO.OooO0O0 result = (o00000O0.OooO00o.OooOOOO.OooO0O0) obj;
        o0000.OooOo0O.OooOOO0<Object>[] properties = WakeupSettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new CrashHandler2(wakeupSettingsFragment));
    }

    public DelayedResultCallback(WakeupSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
