// Stand-in for the DUI speech SDK's widget base (not served): a widget is the JSON object of its type, contents, cards and extras.
package com.quavador.dui.dsk.duiwidget;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DuiWidget {
    private final JSONObject json = new JSONObject();

    public DuiWidget(String type) {
        put(json, "duiWidget", type);
    }

    public DuiWidget addContent(String key, String value) {
        put(json, key, value);
        return this;
    }

    /** Cards are kept in order under "content". */
    public DuiWidget addWidget(DuiWidget card) {
        JSONArray cards = json.optJSONArray("content");
        if (cards == null) {
            cards = new JSONArray();
            put(json, "content", cards);
        }
        cards.put(card.json);
        return this;
    }

    public DuiWidget addExtra(String label, String extra) {
        JSONObject extras = json.optJSONObject("extra");
        if (extras == null) {
            extras = new JSONObject();
            put(json, "extra", extras);
        }
        put(extras, label, extra);
        return this;
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
