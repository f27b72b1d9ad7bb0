// Stand-in for the Baidu location SDK's client (a device service): hands the system LocationManager's fixes, in the datum asked for, to its listeners.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final List<BDAbstractLocationListener> abstractListeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final LocationListener updates = this::deliver;

    public LocationClient(Context context) {
        this.context = context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        abstractListeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Delivers the newest known fix; then, with a scan span of a second or more, the provider's updates. */
    public void start() {
        started = true;
        requestLocation();
        if (option.scanSpan >= 1000 || option.autoNotify) {
            try {
                String provider = option.openGps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
                long interval = option.scanSpan >= 1000 ? option.scanSpan : option.autoNotifyMinTimeMillis;
                locationManager.requestLocationUpdates(provider, interval, 0f, updates, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                notifyListeners(new BDLocation());
            }
        }
    }

    public void stop() {
        started = false;
        locationManager.removeUpdates(updates);
    }

    public int requestLocation() {
        try {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            if (best == null) {
                notifyListeners(new BDLocation());
            } else {
                deliver(best);
            }
            return 0;
        } catch (SecurityException e) {
            notifyListeners(new BDLocation());
            return 1;
        }
    }

    private void deliver(Location fix) {
        double lat = fix.getLatitude(), lng = fix.getLongitude();
        String coorType = option.coorType == null ? "gcj02" : option.coorType.toLowerCase();
        if (!coorType.equals("wgs84")) {
            LatLng gcj = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS).coord(new LatLng(lat, lng)).convert();
            lat = gcj.latitude;
            lng = gcj.longitude;
            if (coorType.startsWith("bd09")) {
                double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * Math.PI * 3000.0 / 180.0);
                double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI * 3000.0 / 180.0);
                lng = z * Math.cos(theta) + 0.0065;
                lat = z * Math.sin(theta) + 0.006;
            }
        }
        int type = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        BDLocation location = new BDLocation(lat, lng, fix.getAccuracy(), fix.getBearing(), type, coorType);
        if (!option.needAddress || !Geocoder.isPresent()) {
            notifyListeners(location);
            return;
        }
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    Address a = found.get(0);
                    location.setAddress(a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null, a.getLocality(), a.getAdminArea());
                }
            } catch (Exception ignored) {
                // no address for this fix: the fix goes out without one
            }
            mainHandler.post(() -> notifyListeners(location));
        }, "bd-location-address").start();
    }

    private void notifyListeners(BDLocation location) {
        for (BDLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
        for (BDAbstractLocationListener listener : abstractListeners) {
            listener.onReceiveLocation(location);
        }
    }
}
