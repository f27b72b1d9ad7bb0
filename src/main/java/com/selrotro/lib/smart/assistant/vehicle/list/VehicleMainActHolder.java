/*
 * Implements Handler2 by keeping its VehicleMainAct; VehicleListObserver installs it as the
 * adapter's webAction callback.
 */
package com.selrotro.lib.smart.assistant.vehicle.list;

import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;

import app.violation.listener.Handler2;

public final class VehicleMainActHolder implements Handler2 {
    public final VehicleMainAct act;

    public VehicleMainActHolder(VehicleMainAct act) {
        this.act = act;
    }
}
