/*
 * Wraps one AMapLocationClient set up for a single high-accuracy fix with address lookup, plus a
 * private SharedPreferences file that holds the results. getInstance lazily creates the shared
 * manager. The constructor builds the client, attaches a LocationChangeListener that keeps a
 * back-reference to this manager, and opens prefs. restartLocation asks for a fix. On success the
 * listener writes into prefs and forwards the fix to callback if one is set. getSavedCity and
 * getProvince read string values back from that same file, with a default string when a key is
 * absent.
 */
package app.location;

import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import app.user.session.UserSession;
import selbevia.obfuscator.StringDecoder;

/**
 * Amap Location Manager
 */
public class AmapLocationManager {
    /**
     * Set once by getInstance and returned on every later call, whatever context is passed then.
     */
    public static AmapLocationManager instance;
    public final String TAG = AmapLocationManager.class.getSimpleName();
    public final SharedPreferences prefs;
    public AMapLocationClient locationClient;
    public AMapLocationListener locationListener;
    /**
     * Optional receiver of successful fixes; LocationChangeListener checks it for null on each
     * fix, so it may be assigned or cleared at any time after construction.
     */
    public LocationCallback callback;

    public AmapLocationManager(Context ctx) {
        Context appContext;
        // A null ctx falls back to UserSession.getContext(). The client gets the application
        // context rather than ctx itself, because it is held for the singleton's whole lifetime.
        if(null!=ctx)
            appContext = ctx;
        else
            appContext = UserSession.getContext();
        // The listener receives this before prefs is assigned at the end of the constructor; it
        // only reads prefs and callback when a fix arrives.
        locationListener  = new LocationChangeListener(this);
        locationClient = new AMapLocationClient(appContext.getApplicationContext());
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        //Set location mode
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //set gps first
        locationOption.setGpsFirst(false);
        //set http timeout
        locationOption.setHttpTimeOut(30000);
        // set location sync interval, set to 1min
        locationOption.setInterval(60000);
        //set need address
        locationOption.setNeedAddress(true);
        //set once location
        locationOption.setOnceLocation(true);
        //set once location latest
        locationOption.setOnceLocationLatest(false);
        //set protocol
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        //set sensor
        locationOption.setSensorEnable(false);
        //set WIFI
        locationOption.setWifiScan(true);
        //set cache
        locationOption.setLocationCacheEnable(true);
        //set mock
        locationOption.setMockEnable(false);
        // add config to location
        locationClient.setLocationOption(locationOption);
        // add listener
        locationClient.setLocationListener(locationListener);
        // open the SharedPreferences
        this.prefs = appContext.getSharedPreferences(StringDecoder.decode(new byte[]{}, ""),Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: the outer test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building a client. ctx only
     * matters on the first successful call.
     */
    public static AmapLocationManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (AmapLocationManager.class) {
                if (instance == null) {
                    instance = new AmapLocationManager(ctx);
                }
            }
        }
        return instance;
    }

    public String getSavedCity(){
        return prefs.getString(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
    }

    public String getProvince(){
        return prefs.getString(StringDecoder.decode(new byte[]{}, ""),StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * Stops a client that is already running first, so each call begins a new start instead of
     * overlapping a running session.
     */
    public void restartLocation(){
        if(locationClient.isStarted())
            locationClient.stopLocation();
        locationClient.startLocation();
    }
}
