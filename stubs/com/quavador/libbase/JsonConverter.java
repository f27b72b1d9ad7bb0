// Stand-in for the DUI speech SDK's shared JSON writer (not served): the served Gson does the work.
package com.quavador.libbase;

import com.google.gson.Gson;

public final class JsonConverter {
    private static final JsonConverter INSTANCE = new JsonConverter();
    private final Gson gson = new Gson();

    public static JsonConverter getInstance() {
        return INSTANCE;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
