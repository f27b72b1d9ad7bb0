package cloud.zallario;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One record for the log server: put fills its "message" object, putEntry and putBody set fields
 * of the record itself, build puts the message in; putHeader keeps the values meant for the
 * request's headers.
 */
public final class AnalysisMessage {
    public final JSONObject body = new JSONObject();
    public final JSONObject header = new JSONObject();
    private final JSONObject message = new JSONObject();

    public void put(String key, Object value) {
        putInto(message, key, value);
    }

    public void putEntry(String key, Object value) {
        putInto(body, key, value);
    }

    public void putBody(String key, Object value) {
        putInto(body, key, value);
    }

    public void putHeader(String key, Object value) {
        putInto(header, key, value);
    }

    public void build() {
        putInto(body, "message", message);
    }

    private static void putInto(JSONObject target, String key, Object value) {
        try {
            target.put(key, JSONObject.wrap(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
