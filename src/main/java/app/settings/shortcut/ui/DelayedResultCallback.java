/*
 * Activity-result callback for WakeupSettingsFragment. It does not inspect the result; instead it
 * has the shared ThreadDispatcher run an OverlayPermissionResultTask on the fragment after 200 ms.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

public final class DelayedResultCallback implements androidx.activity.result.ActivityResultCallback {

    public final WakeupSettingsFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        WakeupSettingsFragment wakeupSettingsFragment = this.fragment;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        KProperty<Object>[] properties = WakeupSettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        // Because the result code is not checked, every result leads to the same delayed task.
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new OverlayPermissionResultTask(wakeupSettingsFragment));
    }

    public DelayedResultCallback(WakeupSettingsFragment fragment) {
        this.fragment = fragment;
    }
}
