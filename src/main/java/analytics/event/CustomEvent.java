/*
 * Builds the JSON for a custom event: the event id, an optional duration, and then either the
 * caller's argument array or a key-value object merged with the page properties registered under
 * the same id. StatEvent.putCommonFields writes the shared fields first and then calls
 * putEventFields here.
 */
package analytics.event;

import android.content.Context;

import app.event.store.AppInfo;
import app.event.store.Bootstrapper;

import java.util.Map;
import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomEvent extends StatEvent {
  public CustomEventData customData;
  public long duration = -1;

  public CustomEvent(Context context, int sessionIndex, String eventKey, AppInfo properties) {
    super(context, sessionIndex, properties);

    customData = new CustomEventData();
    customData.eventId = eventKey;
  }

  @Override
  public boolean putEventFields(JSONObject jsonobject) throws JSONException {
    jsonobject.put("ei", customData.eventId);

    // The default of -1, or zero, leaves the duration out.
    if (duration > 0) {
      jsonobject.put("du", duration);
    }

    if (customData.args == null) {
      String propertyKey = customData.eventId;
      if (propertyKey != null) {
        Properties properties = Bootstrapper.propertiesByPage.get(propertyKey);

        if ((properties != null) && (properties.size() > 0)) {
          // With no existing key values the properties become the whole object; otherwise each
          // entry is added, overwriting any key already present, and an entry that fails is
          // printed and skipped.
          if ((customData.keyValues == null) || (customData.keyValues.length() == 0)) {
            customData.keyValues = new JSONObject(properties);
          } else {
            for (Map.Entry<Object, Object> e : properties.entrySet()) {
              try {
                customData.keyValues.put(e.getKey().toString(), e.getValue());
              } catch (JSONException e1) {
                e1.printStackTrace();
              }
            }
          }
        }
      }
      jsonobject.put("kv", customData.keyValues);
    } else {
      // When args is set, the key values and page properties are not sent.
      jsonobject.put("ar", customData.args);
    }

    return true;
  }

  @Override
  public EventType getType() {
    return EventType.CUSTOM;
  }
}
