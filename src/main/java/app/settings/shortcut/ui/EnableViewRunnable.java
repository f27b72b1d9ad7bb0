/*
 * Runnable that re-enables its one stored view. OverlayPermissionClickListener posts it to undo
 * its click lock.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import android.view.View;

public final class EnableViewRunnable implements Runnable {

    public final View view;

    @Override
    public final void run() {
        View view = this.view;
        KProperty<Object>[] delegatedProperties = WakeupSettingsFragment.delegatedProperties;
        view.setEnabled(true);
    }

    public EnableViewRunnable(View view) {
        this.view = view;
    }
}
