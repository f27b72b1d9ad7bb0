// Stand-in for the iFlytek speech SDK's user word list: named word groups, written as the JSON text the lexicon takes.
package com.iflytek.cloud.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserWords {

    private final Map<String, ArrayList<String>> groups = new LinkedHashMap<>();

    public boolean putWords(String name, ArrayList<String> words) {
        groups.computeIfAbsent(name, k -> new ArrayList<>()).addAll(words);
        return true;
    }

    @Override
    public String toString() {
        JSONArray list = new JSONArray();
        try {
            for (Map.Entry<String, ArrayList<String>> group : groups.entrySet()) {
                list.put(new JSONObject().put("name", group.getKey()).put("words", new JSONArray(group.getValue())));
            }
            return new JSONObject().put("userword", list).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
