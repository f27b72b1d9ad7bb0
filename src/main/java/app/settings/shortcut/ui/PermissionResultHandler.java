package app.settings.shortcut.ui;

import app.album.save.SaveImageViewModel;

import selbevia.obfuscator.StringDecoder;

public final class PermissionResultHandler implements o00000O0.OooO00o.OooOOOO.OooO0OO {

    public final SettingsFragment fragment;

    @Override
    public final void OooO00o(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        o00000O0.OooO00o.OooOOOO.OooO0O0 result = (o00000O0.OooO00o.OooOOOO.OooO0O0) obj;
        o0000.OooOo0O.OooOOO0<Object>[] properties = SettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // -1 is Activity.RESULT_OK.
        if (result.OooO0o0 == -1) {
            ((SaveImageViewModel) settingsFragment.viewModel.getValue()).savedLiveData.OooOO0O(Boolean.TRUE);
        }
    }

    public PermissionResultHandler(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
