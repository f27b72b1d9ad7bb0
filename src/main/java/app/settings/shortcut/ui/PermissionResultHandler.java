/*
 * Activity-result callback for SettingsFragment. On an OK result it sets the SaveImageViewModel's
 * savedLiveData to true; any other result code leaves the value unchanged.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import app.album.save.SaveImageViewModel;

import selbevia.obfuscator.StringDecoder;

public final class PermissionResultHandler implements androidx.activity.result.ActivityResultCallback {

    public final SettingsFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // -1 is Activity.RESULT_OK.
        if (result.getResultCode() == -1) {
            ((SaveImageViewModel) settingsFragment.viewModel.getValue()).savedLiveData.setValue(Boolean.TRUE);
        }
    }

    public PermissionResultHandler(SettingsFragment fragment) {
        this.fragment = fragment;
    }
}
