package app.settings.form;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dispatch.UiHelper;
import app.ui.binding.SettingsRowBinding;

/**
 * The answer of the wake-up permission flow: a message tells why wake-up can't be used, none lets the
 * wake-up switch change (its listener stores the choice).
 */
public final class WakeupPickerCallback implements Function1<String, Unit> {
    public final SettingsRowBinding binding;
    public final SettingsFragment fragment;

    public WakeupPickerCallback(SettingsRowBinding binding, SettingsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String message) {
        if (message != null) {
            UiHelper.showConfirmDialog$default(fragment.requireActivity(), message, null, null, null, 14);
        } else {
            SwitchCompat switchView = binding.switchView;
            switchView.setChecked(!switchView.isChecked());
        }
        return Unit.INSTANCE;
    }
}
