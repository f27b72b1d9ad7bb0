/*
 * Base for all analytics events: the constructor captures time, app key, version, channel, user
 * and device ids and assigns a persistent event index, and putCommonFields writes those shared
 * fields before handing off to each subclass's putEventFields. toJsonString serializes an event
 * through that path. Index and first-activation state live in static DeviceUtil fields guarded by
 * the DeviceUtil class lock, with copies kept in AccountUtil storage.
 */
package analytics.event;

import android.content.Context;

import app.event.store.AppInfo;
import app.event.store.Config2;
import app.event.store.EventStore;
import app.stat.device.AccountUtil;
import app.stat.device.DeviceUtil;
import app.stat.device.JsonUtil;
import app.stat.device.SessionInfo;
import app.stat.device.TagLogger;
import common.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StatEvent {

  public int eventIndex;
  public long timestamp;
  public String appKey = null;
  public String appVersion = null;
  public String channel = null;
  public static String deviceMid = null;

  public String customUserId = null;
  public int sessionIndex;
  public Context context;
  public SessionInfo networkInfo = null;
  public AppInfo appInfo = null;

  public StatEvent(Context context, int sessionIndex, AppInfo properties) {
    this.context = context;
    // Seconds since the epoch, not milliseconds.
    timestamp = System.currentTimeMillis() / 1000;
    this.sessionIndex = sessionIndex;
    channel = Config2.getChannel();
    appVersion = DeviceUtil.getAppVersion(context);
    String currentKey;
    synchronized (Config2.class) {
      currentKey = Config2.appKey;
    }
    appKey = currentKey;
    // An AppInfo with a non-blank appKey overrides the Config2 key.
    if (properties != null) {
      appInfo = properties;
      if (DeviceUtil.isNotBlank(properties.appKey)) {
        appKey = properties.appKey;
      }

      String channelFromAppInfo = null;
      if (DeviceUtil.isNotBlank(channelFromAppInfo)) {
        channel = null;
      }

      String appVersionFromAppInfo = null;
      if (DeviceUtil.isNotBlank(appVersionFromAppInfo)) {
        appVersion = null;
      }
    }

    customUserId = Config2.getCustomUserId(context);
    networkInfo = EventStore.getInstance(context).loadUser(context);

    // getType is called from this constructor before subclass fields are set, so each override
    // must return a constant, as the shown ones do.
    if (getType() != EventType.NETWORK_DETECTOR) {
      // The stored index is advanced in steps of 1000 so it only has to be written occasionally.
      synchronized (DeviceUtil.class) {
        // Storage is kept ahead of memory: on first use a stored 0 is saved as 1000 and events
        // count from 1; when the counter reaches 1000 it saves 2000 and the next event is 1001.
        // After a restart the loaded value jumps past any index already handed out, so indices are
        // not reused. At or above 2147383647 the saved value is reset to 0.
        if (DeviceUtil.eventIndex > 0) {
          if (DeviceUtil.eventIndex % 1000 == 0) {
            try {
              int nextIndex = DeviceUtil.eventIndex + 1000;
              AccountUtil.putInt(context, "MTA_EVENT_INDEX", DeviceUtil.eventIndex < 2147383647 ? nextIndex : 0);
            } catch (Throwable t) {
              TagLogger logger = DeviceUtil.logger;
              if (logger.enabled) {
                logger.error(t);
              }
            }
          }
        } else {
          DeviceUtil.eventIndex = AccountUtil.getInt(context, "MTA_EVENT_INDEX", 0);
          AccountUtil.putInt(context, "MTA_EVENT_INDEX", DeviceUtil.eventIndex + 1000);
        }
        eventIndex = ++DeviceUtil.eventIndex;
      }
    } else {
      // Network detector events get a fixed index and do not touch the stored counter.
      eventIndex = -1005;
    }
    // deviceMid is static, so it is fetched only while blank and falls back to "0" when Config2
    // has none.
    if ((StringUtil.isBlank(deviceMid))
        && (!DeviceUtil.isNotBlank(deviceMid = Config2.getDeviceMid(context)))) {
      deviceMid = "0";
    }
  }

  public abstract EventType getType();

  public abstract boolean putEventFields(JSONObject jsonobject) throws JSONException;

  public boolean putCommonFields(JSONObject jsonobject) {
    try {
      JsonUtil.putString(jsonobject, "ky", appKey);
      jsonobject.put("et", getType().value);
      if (networkInfo != null) {
        jsonobject.put("ui", networkInfo.entityId);
        JsonUtil.putString(jsonobject, "mc", networkInfo.mediaCode);
        int userType = networkInfo.flags;
        jsonobject.put("ut", userType);
        if (userType == 0) {
          int firstActivate;
          // The first-activation flag is read once and then cleared in storage.
          synchronized (DeviceUtil.class) {
            firstActivate = DeviceUtil.firstActivate;
            if (firstActivate == -1) {
              // Defaults to 1 when nothing is stored and then saves 0, so the flag stays 1 for the
              // rest of this process while later processes read 0.
              if ((DeviceUtil.firstActivate = AccountUtil.getInt(context, "__MTA_FIRST_ACTIVATE__", 1)) == 1) {
                AccountUtil.putInt(context, "__MTA_FIRST_ACTIVATE__", 0);
              }
              firstActivate = DeviceUtil.firstActivate;
            }
          }
          if (firstActivate == 1) {
            jsonobject.put("ia", 1);
          }
        }
      }

      JsonUtil.putString(jsonobject, "cui", customUserId);

      // Session environment events leave out version and channel.
      if (getType() != EventType.SESSION_ENV) {
        JsonUtil.putString(jsonobject, "av", appVersion);
        JsonUtil.putString(jsonobject, "ch", channel);
      }

      JsonUtil.putString(jsonobject, "mid", deviceMid);

      jsonobject.put("cch", "wxop");
      jsonobject.put("idx", eventIndex);
      jsonobject.put("si", sessionIndex);
      jsonobject.put("ts", timestamp);
      jsonobject.put("dts", DeviceUtil.constantCostTime);
      return putEventFields(jsonobject);
    } catch (Throwable t) {
      return false;
    }
  }

  public String toJsonString() {
    try {
      JSONObject jsonobject = new JSONObject();
      // The boolean result is ignored, so a failed fill still yields whatever was written before
      // the failure.
      putCommonFields(jsonobject);
      return jsonobject.toString();
    } catch (Throwable exception) {
      return "";
    }
  }
}
