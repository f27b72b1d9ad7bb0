/*
 * Broadcast receiver that, for intents whose action matches the owner's actionName, checks whether
 * two location providers are enabled. It reports to the owner's stateListener whether at least one
 * of them is on. With no listener set, matching broadcasts are ignored.
 */
package app.location.gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import selbevia.obfuscator.StringDecoder;

/**
 * 功能：GPS 监听广播
 */
public class GpsStateReceiver extends BroadcastReceiver {

    public final BroadcastRegistrar owner;


    public GpsStateReceiver(BroadcastRegistrar parent) {
        this.owner = parent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // String.matches treats actionName as a regular expression that must match the whole
        // action string.
        if (intent.getAction().matches(owner.actionName)) {
            if (null == owner.stateListener) {
                return;
            }
            LocationManager locationManager = (LocationManager) context.getApplicationContext()
                    .getSystemService(StringDecoder.decode(new byte[]{}, ""));
            // Both providers are queried before deciding, so the listener gets true when either is
            // enabled and false only when both are off.
            boolean firstProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, ""));
            boolean secondProviderEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, ""));
            // 判断定位服务是否开启
            if (firstProviderEnabled || secondProviderEnabled) {
                owner.stateListener.onLocationStateChanged(true);
            } else {
                owner.stateListener.onLocationStateChanged(false);
            }

        }
    }


}
