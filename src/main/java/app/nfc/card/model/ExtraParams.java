/*
 * Map of named extra values; getJsonObject returns an entry only if it is a JSONObject, else null,
 * including for missing keys.
 */
package app.nfc.card.model;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 额外的参数数据。
 */
public final class ExtraParams {
    public HashMap<String, Object> values = new HashMap<String, Object>();

    public final JSONObject getJsonObject(String name) {
        Object object = values.get(name);
        return object != null && object instanceof JSONObject ? (JSONObject) object
                : null;
    }
}
