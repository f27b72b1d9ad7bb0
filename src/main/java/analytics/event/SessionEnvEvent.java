/*
 * Session environment event: adds the user type, optional extra config, a stale-check flag and
 * device data gathered by EventCollector.
 */
package analytics.event;

import android.content.Context;

import app.event.store.AppInfo;
import app.stat.device.AccountUtil;
import app.stat.device.DeviceUtil;
import app.stat.device.EventCollector;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionEnvEvent extends StatEvent {
  public EventCollector statCollector;
  public JSONObject extraConfig = null;

  public SessionEnvEvent(Context context, int sessionIndex, JSONObject extraCfg, AppInfo properties) {
    super(context, sessionIndex, properties);

    statCollector = new EventCollector(context);
    extraConfig = extraCfg;
  }

  @Override
  public EventType getType() {
    return EventType.SESSION_ENV;
  }

  @Override
  public boolean putEventFields(JSONObject jsonobject) throws JSONException {
    if (networkInfo != null) {
      jsonobject.put("ut", networkInfo.flags);
    }

    if (extraConfig != null) {
      jsonobject.put("cfg", extraConfig);
    }

    // A negative lastCheckTime means it has not been loaded yet; a missing stored value becomes 0,
    // which is always far enough from now to set ncts.
    if (DeviceUtil.lastCheckTime < 0L) {
      DeviceUtil.lastCheckTime = AccountUtil.getLong(context, "mta.qq.com.checktime", 0L);
    }
    // Flag when the stored check time is more than a day away from now.
    if (Math.abs(System.currentTimeMillis() - DeviceUtil.lastCheckTime) > 86400000L) {
      jsonobject.put("ncts", 1);
    }

    // Passing null gives EventCollector no thread, unlike ErrorEvent for codes 2 and 3.
    statCollector.fillEventJson(jsonobject, null);
    return true;
  }
}
