package app.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's JSON helpers, handed on to fastjson: {@link ParamMap} is a request's or a reply's key-value
 * object, the static calls (also reached as {@link ResponseParser}) read and write JSON text,
 * {@link JsonArrayBuilder} gathers a list. The callers name one call in several ways; each name is kept.
 */
public abstract class JsonUtils extends JSON {

    public static ParamMap parse(String text) {
        return ParamMap.of(JSON.parseObject(text));
    }

    public static <T> T parse(String text, Class<T> type) {
        return JSON.parseObject(text, type);
    }

    public static ParamMap parseObject(String text) {
        return parse(text);
    }

    public static ParamMap parseMap(String text) {
        return parse(text);
    }

    public static ParamMap parseParamMap(String text) {
        return parse(text);
    }

    public static ParamMap parseParams(String text) {
        return parse(text);
    }

    public static ParamMap parseToMap(String text) {
        return parse(text);
    }

    public static ParamMap parseJson(String text) {
        return parse(text);
    }

    public static <T> T parseJson(String text, Class<T> type) {
        return parse(text, type);
    }

    public static <T> T fromJson(String text, Class<T> type) {
        return parse(text, type);
    }

    public static <T> List<T> parseList(String text, Class<T> type) {
        return JSON.parseArray(text, type);
    }

    public static <T> List<T> fromJsonArray(String text, Class<T> type) {
        return parseList(text, type);
    }

    public static JSONArray parseJsonArray(String text) {
        return JSON.parseArray(text);
    }

    public static JSONArray wrapAsJsonArray(Object value) {
        return value instanceof JSONArray ? (JSONArray) value : (JSONArray) JSON.toJSON(value);
    }

    public static ParamMap toParamMap(Object value) {
        return ParamMap.of(value);
    }

    public static ParamMap toParams(Object value) {
        return ParamMap.of(value);
    }

    public static ParamMap toMap(Object value) {
        return ParamMap.of(value);
    }

    public static ParamMap toJsonObject(Object value) {
        return ParamMap.of(value);
    }

    public static String toJson(Object value) {
        return JSON.toJSONString(value);
    }

    public static String toJsonString(Object value) {
        return JSON.toJSONString(value);
    }

    public static String encodeMap(Map<?, ?> map) {
        return JSON.toJSONString(map);
    }

    /** A JSON object whose nested objects read back as ParamMaps. */
    public static class JsonMap extends JSONObject {
        public final Map<String, Object> params;

        public JsonMap() {
            super(true);
            params = getInnerMap();
        }

        public JsonMap(Map<String, Object> map) {
            super(map);
            params = map;
        }

        @Override
        public Object get(Object key) {
            Object value = super.get(key);
            return value instanceof JSONObject ? ParamMap.of(value) : value;
        }

        public String getValue(String key) {
            return getString(key);
        }

        public Map<String, Object> toMap() {
            return params;
        }

        public String toJson() {
            return toJSONString();
        }

        public String toJsonString() {
            return toJSONString();
        }

        public String build() {
            return toJSONString();
        }

        public String serialize() {
            return toJSONString();
        }

        public String sign() {
            return toJSONString();
        }

        public String toQueryString() {
            return toJSONString();
        }

        public String buildQueryString() {
            return toJSONString();
        }
    }

    /** A request's or a reply's key-value object: the JsonMap under the name most callers give it. */
    public static class ParamMap extends JsonMap {

        public ParamMap() {
        }

        public ParamMap(Map<String, Object> map) {
            super(map);
        }

        public static ParamMap of(Object value) {
            if (value == null || value instanceof ParamMap) {
                return (ParamMap) value;
            }
            if (value instanceof JSONObject) {
                return new ParamMap(((JSONObject) value).getInnerMap());
            }
            if (value instanceof String) {
                return ResponseParser.parse((String) value);
            }
            return of(JSON.toJSON(value));
        }
    }

    // The static calls under the other names their callers give them.
    public abstract static class ResponseParser extends JsonUtils {
    }

    public abstract static class JsonParser extends JsonUtils {
    }

    public abstract static class JsonUtil extends JsonUtils {
    }

    /** Gathers items and writes them as one JSON array. */
    public static class JsonArrayBuilder extends JSONArray {
        public final List<Object> items;

        public JsonArrayBuilder() {
            this(new ArrayList<>());
        }

        private JsonArrayBuilder(List<Object> items) {
            super(items);
            this.items = items;
        }

        public String build() {
            return toJSONString();
        }
    }
}
