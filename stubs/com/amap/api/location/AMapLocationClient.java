// Stand-in for the AMap location SDK's client (a device service): hands the system LocationManager's fixes, with a geocoder's address, to its listeners.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new CopyOnWriteArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final LocationListener updates = this::deliver;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option != null ? option : new AMapLocationClientOption();
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Delivers the newest known fix, then (unless asked for one fix) the provider's updates at the option's interval. */
    public void startLocation() {
        started = true;
        try {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best != null) {
                deliver(best);
            } else if (option.isOnceLocation()) {
                notifyListeners(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location fix"));
            }
            if (!option.isOnceLocation()) {
                String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
                locationManager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, Looper.getMainLooper());
            }
        } catch (SecurityException | IllegalArgumentException e) {
            notifyListeners(AMapLocation.failure(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, String.valueOf(e.getMessage())));
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    private void deliver(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            notifyListeners(location);
            return;
        }
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    location.setAddress(found.get(0));
                }
            } catch (Exception ignored) {
                // no address for this fix: the fix goes out without one
            }
            mainHandler.post(() -> notifyListeners(location));
        }, "amap-location-address").start();
    }

    private void notifyListeners(AMapLocation location) {
        for (AMapLocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }
}
