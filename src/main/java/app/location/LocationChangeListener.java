/*
 * Receives fixes from the AMapLocationClient owned by an AmapLocationManager. When a fix has error
 * code 0, it stores province, city, latitude and longitude in the manager's prefs and then
 * forwards the fix to the manager's callback if one is set. Any other code changes no state.
 */
package app.location;

import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import selbevia.obfuscator.StringDecoder;

public class LocationChangeListener implements AMapLocationListener {
   public final AmapLocationManager manager;
   public LocationChangeListener(AmapLocationManager manager){
       this.manager = manager;
   }
   @Override
    public void onLocationChanged(AMapLocation loc) {
       if (loc.getErrorCode() == 0) {
           SharedPreferences.Editor editor = this.manager.prefs.edit();
           String string = StringDecoder.decode(new byte[]{}, "");
           // Coordinates are narrowed from double to float; near 116 degrees a float step is about
           // 7.6e-6 degrees, under a metre. apply updates the in-memory values at once and writes
           // to disk in the background.
           editor.putString(string, loc.getProvince()).putString(StringDecoder.decode(new byte[]{}, ""), loc.getCity()).putFloat(StringDecoder.decode(new byte[]{}, ""), (float) loc.getLatitude()).putFloat(StringDecoder.decode(new byte[]{}, ""), (float) loc.getLongitude()).apply();
           if (this.manager.callback != null)
               this.manager.callback.onLocation(loc);
       } else {
           String tag = this.manager.TAG;
           StringDecoder.decode(new byte[]{}, "");
           loc.getErrorCode();
       }
   }
}
