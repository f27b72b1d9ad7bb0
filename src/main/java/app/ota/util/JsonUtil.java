/*
 * Wraps one shared Gson instance for converting objects to and from JSON, and turns parsed JSON
 * trees into plain Java collections. jsonObjectToMap and jsonArrayToList call each other
 * recursively, so nested objects become HashMaps and nested arrays become ArrayLists at every
 * depth. Primitives and JSON null stay as JsonElement values.
 */
package app.ota.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import selbevia.obfuscator.StringDecoder;

public abstract class JsonUtil {
    /**
     * Map keys that are objects are written through their own serialization rather than their
     * toString, and null fields are written out instead of dropped.
     */
    public static Gson gson = new GsonBuilder().enableComplexMapKeySerialization().serializeNulls().setDateFormat(StringDecoder.decode(new byte[]{}, "")).create();

    static {
        new GsonBuilder().enableComplexMapKeySerialization().setDateFormat(StringDecoder.decode(new byte[]{}, "")).create();
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(String json, Type type) {
        return (T) gson.fromJson(json, type);
    }

    public static JsonObject parseJsonObject(String json) {
        // getAsJsonObject throws IllegalStateException when the top-level JSON is an array or a
        // primitive, so callers must pass an object.
        return new JsonParser().parse(json).getAsJsonObject();
    }

    public static List<Object> jsonArrayToList(JsonArray jsonArray) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.size(); i++) {
            JsonElement jsonElement = jsonArray.get(i);
            if (jsonElement instanceof JsonArray) {
                arrayList.add(jsonArrayToList((JsonArray) jsonElement));
            } else if (jsonElement instanceof JsonObject) {
                arrayList.add(jsonObjectToMap((JsonObject) jsonElement));
            } else {
                arrayList.add(jsonElement);
            }
        }
        return arrayList;
    }

    public static Map<String, Object> jsonToMap(String json) {
        return jsonObjectToMap(parseJsonObject(json));
    }

    public static Map<String, Object> jsonObjectToMap(JsonObject jsonObject) {
        // HashMap keeps no key order, so the result does not follow the order of the JSON text.
        HashMap hashMap = new HashMap();
        for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof JsonArray) {
                hashMap.put(key, jsonArrayToList((JsonArray) value));
            } else if (value instanceof JsonObject) {
                hashMap.put(key, jsonObjectToMap((JsonObject) value));
            } else {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }
}
