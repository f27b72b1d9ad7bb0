// Stand-in for the DUI speech SDK's shared JSON reader (not served): the served Gson does the work.
package com.quavador.libbase;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class JsonHelper {
    private static final JsonHelper INSTANCE = new JsonHelper();
    private final Gson gson = new Gson();

    public static JsonHelper getInstance() {
        return INSTANCE;
    }

    /** The items of a JSON array; null for null or malformed text. */
    public <T> List<T> fromJsonList(String json, Class<T> itemClass) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, TypeToken.getParameterized(List.class, itemClass).getType());
        } catch (JsonParseException e) {
            return null;
        }
    }
}
