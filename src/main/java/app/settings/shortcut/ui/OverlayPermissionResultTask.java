package app.settings.shortcut.ui;

import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back from the overlay permission screen: a granted permission turns the floating button's switch on. */
public final class OverlayPermissionResultTask implements Function0<Unit> {
    public final WakeupSettingsFragment fragment;

    public OverlayPermissionResultTask(WakeupSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        if (fragment.getView() != null && Settings.canDrawOverlays(fragment.requireContext())) {
            fragment.getBinding().switchView.setChecked(true);
        }
        return Unit.INSTANCE;
    }
}
