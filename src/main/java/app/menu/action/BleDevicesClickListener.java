/*
 * Opens the Bluetooth device list screen when a view of the owning fragment is clicked, starting
 * MyBleDevicesActivity from that fragment's context.
 */
package app.menu.action;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.ble.ui.mydevice.MyBleDevicesActivity;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class BleDevicesClickListener
implements View.OnClickListener {
    public final MineFragment fragment;

    public BleDevicesClickListener(MineFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        KProperty<Object>[] properties = MineFragment.delegates;
        StringDecoder.decode(new byte[]{}, "");
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // click arriving after detach fails here instead of starting the activity.
        fragment.startActivity(new Intent(fragment.requireContext(), MyBleDevicesActivity.class));
    }
}
