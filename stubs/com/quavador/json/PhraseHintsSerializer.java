// Stand-in for the DUI speech SDK's JSON codec (not served): the served Gson does the work.
package com.quavador.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class PhraseHintsSerializer {
    private final Gson gson = new Gson();

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
