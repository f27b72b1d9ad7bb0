/*
 * Stops the location request once a fix arrives and then posts a follow-up action to the
 * ThreadDispatcher.
 */
package app.voice.assistant.control;

import com.amap.api.location.AMapLocation;

import app.location.AmapLocationManager;
import app.location.LocationCallback;
import app.dispatch.ThreadDispatcher;

import unnamed.ActionDispatcher;

public final class LocationReceiver implements LocationCallback {
    public final AmapLocationManager owner;

    public LocationReceiver(AmapLocationManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onLocation(AMapLocation location) {
        AmapLocationManager service = this.owner;
        // Detaches this receiver from the manager before stopping updates; the received location
        // is not read here, only the fact that one arrived.
        service.callback = null;
        service.locationClient.stopLocation();
        ThreadDispatcher.INSTANCE.postTask(ActionDispatcher.ACTION_9);
    }
}
