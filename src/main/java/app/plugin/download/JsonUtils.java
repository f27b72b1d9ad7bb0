/*
 * Null-tolerant accessors over org.json. Each one checks that the container is non-null and that
 * the key exists or the index is in range, and returns a default instead of throwing. A missing or
 * unconvertible value gives "" for strings, 0 for ints and null for objects and arrays.
 */
package app.plugin.download;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

	public static boolean hasKey(JSONObject object, String key) {
		return (object != null && object.has(key));
	}

	/**
	 * A null array or any index outside 0 to length-1 returns null; a JSONException is printed and
	 * also yields null.
	 */
	public static Object getObjectAt(JSONArray array, int index) {
		Object value = null;
		boolean valid = (array != null && index < array.length() && index >= 0);
		if (valid) {
			try {
				value = array.get(index);
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * A null array or an out-of-range index returns "".
	 */
	public static String getStringAt(JSONArray array, int index) {
		String value = "";
		boolean valid = (array != null && index >= 0 && index < array.length());
		if (valid) {
			try {
				value = array.getString(index);
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * A key that is present but not convertible to an int gives 0, the same as a missing key, so
	 * callers cannot tell the two apart.
	 */
	public static int getInt(JSONObject object, String key) {
		int value = 0;
		boolean valid = hasKey(object, key);
		if (valid) {
			try {
				value = object.getInt(key);
			} catch (JSONException e) {
				JsonUtils.class.toString();
			}
		}
		return value;
	}

	public static String getString(JSONObject object, String key) {
		String value = "";
		boolean valid = hasKey(object, key);
		if (valid) {
			try {
				value = object.getString(key);
			} catch (JSONException e) {
				JsonUtils.class.toString();
			}
		}
		return value;
	}

	public static JSONArray getJsonArray(JSONObject object, String key) {
		JSONArray value = null;
		boolean valid = hasKey(object, key);
		if (valid) {
			try {
				value = object.getJSONArray(key);
			} catch (JSONException e) {
				JsonUtils.class.toString();
			}
		}
		return value;
	}

	public static JSONObject getJsonObject(JSONObject object, String key) {
		JSONObject value = null;
		boolean valid = hasKey(object, key);
		if (valid) {
			try {
				value = object.getJSONObject(key);
			} catch (JSONException e) {
				JsonUtils.class.toString();
			}
		}
		return value;
	}

	/**
	 * Collects each element of the array under key, cast to JSONArray; a missing key or a null
	 * object gives an empty list, not null.
	 */
	public static List<JSONArray> getJsonArrayList(JSONObject object, String key) {
		List<JSONArray> value = new ArrayList<JSONArray>(1);
		JSONArray array = getJsonArray(object, key);
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONArray json = (JSONArray) getObjectAt(array, i);
			value.add(json);
		}
		return value;
	}
}
