/*
 * Click handler bound to one VehicleMainAct that ignores the clicked view and passes the activity
 * with a fixed string to UiHelper.startWebActivityForResult.
 */
package com.selrotro.lib.smart.assistant.vehicle.list;

import android.view.View;

import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;

import app.dispatch.UiHelper;

import selbevia.obfuscator.StringDecoder;

public final class DetailClickListener implements View.OnClickListener {
    public final VehicleMainAct act;

    public DetailClickListener(VehicleMainAct vehicleMainAct) {
        this.act = vehicleMainAct;
    }

    @Override
    public final void onClick(View view) {
        VehicleMainAct vehicleMainAct = this.act;
        StringDecoder.decode(new byte[]{}, "");
        UiHelper.startWebActivityForResult(vehicleMainAct, StringDecoder.decode(new byte[]{}, ""));
    }
}
