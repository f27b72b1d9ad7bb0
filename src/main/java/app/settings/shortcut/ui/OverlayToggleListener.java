/*
 * Stateless switch listener shared through INSTANCE. It saves the new checked state in
 * FloatingWindowManager's settings store. When checked, it shows the floating window; when
 * unchecked, it pops the top floating view and removes it.
 */
package app.settings.shortcut.ui;

import kotlin.reflect.KProperty;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayDeque;

import app.ui.floating.FloatingWindowManager;

import selbevia.obfuscator.StringDecoder;

public final class OverlayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public static final OverlayToggleListener INSTANCE = new OverlayToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KProperty<Object>[] properties = WakeupSettingsFragment.delegatedProperties;
        FloatingWindowManager floatingWindowManager = FloatingWindowManager.instance;
        // The state is stored before any view changes, so the saved flag follows the switch even
        // if showFloat throws.
        FloatingWindowManager.settingsStore.encode(StringDecoder.decode(new byte[]{}, ""), z);
        if (z) {
            floatingWindowManager.showFloat();
            return;
        }
        // Remove the most recently added floating view.
        ArrayDeque<View> viewStack = FloatingWindowManager.viewStack;
        // With an empty stack nothing is removed, so unchecking with no floating views does
        // nothing.
        if (!viewStack.isEmpty()) {
            FloatingWindowManager.windowManager.removeView(viewStack.pop());
        }
    }
}
