/*
 * Opens VehicleMainAct from the menu fragment on click and ignores the clicked view.
 */
package app.menu.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class VehicleClickListener implements View.OnClickListener {
    public final MenuFragment fragment;

    public VehicleClickListener(MenuFragment menuFragment) {
        this.fragment = menuFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment menuFragment = this.fragment;
        KProperty<Object>[] properties = MenuFragment.delegates;
        StringDecoder.decrypt(new byte[]{}, "");
        // requireContext throws IllegalStateException if the fragment is detached.
        Intent intent = new Intent(menuFragment.requireContext(), VehicleMainAct.class);
        menuFragment.startActivity(intent);
    }
}
