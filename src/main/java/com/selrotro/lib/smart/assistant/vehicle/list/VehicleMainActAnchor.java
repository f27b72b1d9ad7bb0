/*
 * Implements Listener by only keeping the VehicleMainAct it is given; VehicleListObserver assigns
 * it as the adapter's listener.
 */
package com.selrotro.lib.smart.assistant.vehicle.list;

import com.selrotro.lib.smart.assistant.vehicle.VehicleMainAct;

import app.violation.listener.Listener;

public final class VehicleMainActAnchor implements Listener {
    public final VehicleMainAct act;

    public VehicleMainActAnchor(VehicleMainAct act) {
        this.act = act;
    }
}
