package app.tools.core.util;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/** The Gson instances that the pages build once and reuse, by the name they are kept under. */
public final class GsonCache {
    public static final Map<String, Gson> GSON_MAP = new HashMap<>();

    private GsonCache() {
    }
}
