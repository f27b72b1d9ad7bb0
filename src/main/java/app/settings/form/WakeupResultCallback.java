/*
 * Activity-result callback that ignores the returned result. After a 200 ms delay it queues a
 * RefreshSwitchAction for the fragment, so the only trigger is the launched screen coming back.
 */
package app.settings.form;

import kotlin.reflect.KProperty;
import app.dispatch.ThreadDispatcher;

import selbevia.obfuscator.StringDecoder;

public final class WakeupResultCallback implements androidx.activity.result.ActivityResultCallback {
    
    public final SettingsFragment fragment;
    
    public WakeupResultCallback(final SettingsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        final SettingsFragment fragment = this.fragment;
        final androidx.activity.result.ActivityResult activityResultEvent = (androidx.activity.result.ActivityResult)o;
        final KProperty<Object>[] propertyRefs = SettingsFragment.propertyRefs;
        final byte[] bArr = new byte[0];
        StringDecoder.decode(bArr, "");
        // The cast result is never read; the delay value is in milliseconds.
        ThreadDispatcher.INSTANCE.postDelayedTask(200L, new RefreshSwitchAction(fragment));
    }
}
