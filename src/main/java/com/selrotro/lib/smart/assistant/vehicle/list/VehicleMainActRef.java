/*
 * Implements Observer by keeping its VehicleMainAct; VehicleListObserver sets it as the adapter's
 * observer.
 */
package com.selrotro.lib.smart.assistant.vehicle.list;

import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;

import app.violation.listener.Observer;

public final class VehicleMainActRef implements Observer {
    public final VehicleMainAct act;

    public VehicleMainActRef(VehicleMainAct act) {
        this.act = act;
    }
}
