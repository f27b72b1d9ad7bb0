/*
 * Builds the device section of each event from a DeviceInfo snapshot shared across the process
 * plus each instance's cellular network type and carrier name, read at construction. fillEventJson
 * combines these into one object. It attaches that object, and any static extraData, to the
 * caller's event JSON.
 */
package app.stat.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.event.store.Config2;
import app.event.store.DeviceInfoProvider;

import org.json.JSONObject;

public class EventCollector {
    /**
     * Shared by all instances and created lazily under the class lock, so concurrent constructors
     * build it only once.
     */
    public static DeviceInfo deviceInfo = null;

    /**
     * Stays null when TelephonyManager is missing or throws; fillEventJson then omits "tn".
     */
    public Integer networkType = null;
    public String carrierName = null;

    public static TagLogger logger = DeviceUtil.getLogger();

    public EventCollector(Context context) {
        Integer type = null;
        try {
            synchronized (EventCollector.class) {
                if (deviceInfo == null) {
                    deviceInfo = new DeviceInfo(context.getApplicationContext(), null);
                }
            }

            Context appContext = context.getApplicationContext();
            try {
                TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(
                        Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    type = telephonyManager.getNetworkType();
                }
            } catch (Throwable e) {
            }

            this.networkType = type;
            this.carrierName = DeviceInfoProvider.getInstance(context).carrierName;
        } catch (Throwable e) {
            if (logger.enabled) {
                TagLogger output = Config2.logger;
            }
        }
    }


    /**
     * Static extra fields, attached under "eva" to every event while non-empty.
     */
    public static JSONObject extraData = new JSONObject();

    public void fillEventJson(JSONObject json, Thread thread) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If the shared DeviceInfo was never built, only the carrier and network fields are
            // sent.
            if (deviceInfo != null) {
                deviceInfo.fillJson(jsonObject, thread);
            }

            JsonUtil.put(jsonObject, "cn", this.carrierName);

            if (this.networkType != null) {
                jsonObject.put("tn", this.networkType);
            }
            // error events carry the device data as a string, regular events as an object
            json.put((thread == null) ? "ev" : "errkv", (thread == null) ? jsonObject : jsonObject.toString());
            if (extraData != null && extraData.length() > 0) {
                json.put("eva", extraData);
            }
        } catch (Throwable e) {
            if (logger.enabled) {
                TagLogger output = Config2.logger;
            }
        }

        return;
    }
}
