/*
 * Click handler bound to one VehicleMainAct that ignores the clicked view and finishes that
 * activity, returning to the screen beneath it.
 */
package com.selrotro.lib.smart.assistant.vehicle.list;

import android.app.Activity;
import android.view.View;

import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;

import selbevia.obfuscator.StringDecoder;

public final class BackClickListener implements View.OnClickListener {
    public final VehicleMainAct act;

    public BackClickListener(VehicleMainAct vehicleMainAct) {
        this.act = vehicleMainAct;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.act;
        StringDecoder.decode(new byte[]{}, "");
        activity.finish();
    }
}
