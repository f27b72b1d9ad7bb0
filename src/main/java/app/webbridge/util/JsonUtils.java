/*
 * Null-tolerant JSON accessors used by ConfigUtils, returning "" or null instead of throwing for a
 * null object, a missing key or an index outside the array.
 */
package app.webbridge.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

    public static boolean hasKey(JSONObject json, String key) {
        return json != null && json.has(key);
    }

    /**
     * Returns "" when the object is null, the key is absent, or getString throws for the stored
     * value.
     */
    public static String getStringOrEmpty(JSONObject json, String key) {
        String result = "";
        if (hasKey(json, key)) {
            try {
                result = json.getString(key);
            } catch (JSONException e) {
                JsonUtils.class.toString();
                result = "";
            }
        }
        return result;
    }

    public static Object getArrayItem(JSONArray array, int index) {
        Object item = null;
        // Indexes outside 0..length-1 return null without reading the array, while a null array
        // throws on length().
        if (index < array.length() && index >= 0) {
            try {
                item = array.get(index);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return item;
    }
}
