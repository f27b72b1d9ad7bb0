/*
 * Reports SIM operator, carrier name and service provider for network monitoring.
 */
package analytics.event;

import android.content.Context;

import app.event.store.AppInfo;
import app.event.store.DeviceInfoProvider;
import app.stat.device.DeviceUtil;
import app.stat.device.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkMonitorEvent extends StatEvent {
  /**
   * Static and filled only once, by the first constructor call that finds it null, from
   * DeviceUtil.getSimOperator; later instances reuse that value.
   */
  public static String osInfo;
  public String carrier = null;
  public String serviceProvider = null;

  public NetworkMonitorEvent(Context context, int sessionIndex, AppInfo properties) {
    super(context, sessionIndex, properties);
    DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.getInstance(context);

    carrier = deviceInfoProvider.carrierName;
    if (osInfo == null)
      osInfo = DeviceUtil.getSimOperator(context);
  }

  @Override
  public EventType getType() {
    return EventType.NETWORK_MONITOR;
  }

  @Override
  public boolean putEventFields(JSONObject jsonobject) throws JSONException {
    JsonUtil.putString(jsonobject, "op", osInfo);
    JsonUtil.putString(jsonobject, "cn", carrier);
    // serviceProvider is null unless a caller sets it, and org.json's put with a null value
    // removes the key rather than storing null.
    jsonobject.put("sp", serviceProvider);
    return true;
  }
}
