/*
 * Click handler for a switch row on WakeupSettingsFragment. It locks the clicked view for a
 * second. If the app may already draw overlays, it toggles the row's switch; otherwise it launches
 * the fragment's result launcher with an intent whose data URI ends in this app's package name.
 * The toggle reaches any change listener on the switch, and the launcher's result goes to the
 * callback the fragment registered.
 */
package app.settings.shortcut.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding.SettingsSwitchBinding;
import app.ui.floating.FloatingWindowManager;
import app.user.session.UserSession;

import selbevia.obfuscator.StringDecoder;

public final class OverlayPermissionClickListener implements View.OnClickListener {

    public final SettingsSwitchBinding binding;
    public final WakeupSettingsFragment fragment;

    @Override
    public final void onClick(View view) {
        WakeupSettingsFragment wakeupSettingsFragment = this.fragment;
        SettingsSwitchBinding switchBinding = this.binding;
        KProperty<Object>[] properties = WakeupSettingsFragment.delegatedProperties;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        // Block repeated clicks for a second.
        view.setEnabled(false);
        // The re-enable is posted before the branch below, so it happens on both paths.
        wakeupSettingsFragment.handler.postDelayed(new EnableViewRunnable(view), 1000);
        FloatingWindowManager floatingWindowManager = FloatingWindowManager.instance;
        // The overlay check runs against the application context held by UserSession, not the
        // fragment's context.
        if (Settings.canDrawOverlays(UserSession.application)) {
            SwitchCompat switchCompat = switchBinding.switchView;
            // Flipping the current state makes the row act as a toggle. setChecked fires the
            // switch's OnCheckedChangeListener if one is set.
            switchCompat.setChecked(!switchCompat.isChecked());
            return;
        }
        // The data URI is the decoded prefix followed by the package name from requireContext, so
        // the request points at this app.
        wakeupSettingsFragment.resultLauncher.launch(new Intent(StringDecoder.decode(new byte[]{}, "")).setData(Uri.parse(Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, ""), wakeupSettingsFragment.requireContext().getPackageName()))), null);
    }

    public OverlayPermissionClickListener(WakeupSettingsFragment fragment, SettingsSwitchBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
