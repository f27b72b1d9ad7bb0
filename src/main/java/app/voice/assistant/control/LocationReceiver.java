package app.voice.assistant.control;

import com.amap.api.location.AMapLocation;

import app.location.sdk.core.amap.client.LocationConfig;
import app.location.sdk.core.amap.client.LocationListener;
import app.dispatch.ThreadDispatcher;

import unnamed.ActionDispatcher;

public final class LocationReceiver implements LocationListener {
    public final LocationConfig owner;

    public LocationReceiver(LocationConfig owner) {
        this.owner = owner;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        LocationConfig service = this.owner;
        service.pendingRequest = null;
        service.locationClient.stopLocation();
        ThreadDispatcher.INSTANCE.postTask(ActionDispatcher.ACTION_9);
    }
}
