/*
 * A network-detector event that writes the key held in Config2 as "actky", while the shared static
 * appConfig supplies the key StatEvent writes as "ky".
 */
package analytics.event;

import android.content.Context;

import app.event.store.AppInfo;
import app.event.store.Config2;
import app.stat.device.JsonUtil;
import app.stat.device.TagLogger;

import org.json.JSONObject;

public class NetworkDetectorEvent extends StatEvent {
  public static final AppInfo appConfig = new AppInfo();

  public NetworkDetectorEvent(Context context) {
    super(context, 0, appConfig);
  }

  @Override
  public EventType getType() {
    return EventType.NETWORK_DETECTOR;
  }

  @Override
  public boolean putEventFields(JSONObject jsonobject) {
    TagLogger logger = Config2.logger;
    String currentKey;
    synchronized (Config2.class) {
      // Read under the Config2 lock, the same way StatEvent reads it.
      currentKey = Config2.appKey;
    }
    JsonUtil.putString(jsonobject, "actky", currentKey);
    return true;
  }

  static {
    appConfig.appKey = "APP_KEY_PLACEHOLDER";
  }
}
