/*
 * Gson type token for HashMap<String, Object>, keeping the generic type available at runtime for
 * JSON parsing.
 */
package app.garvetix.listener;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class HashMapTypeToken extends TypeToken<HashMap<String, Object>> {
}
