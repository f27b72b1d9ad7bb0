/*
 * Supplies shared, preconfigured Gson instances that differ only in how they handle nulls and
 * fields. All three use the same date pattern and write maps with complex keys as key-value
 * arrays. The two helpers both use the null-serializing instance.
 */
package app.album.appbar;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import selbevia.obfuscator.StringDecoder;

public abstract class JsonUtils {

    public static Gson gson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .setDateFormat(StringDecoder.decode(new byte[]{}, ""))
            .create();

    /**
     * Same as gson, but fields whose value is null are left out of the output.
     */
    public static Gson gsonNoNulls = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .setDateFormat(StringDecoder.decode(new byte[]{}, ""))
            .create();

    public static Gson gsonExposeOnly = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .excludeFieldsWithoutExposeAnnotation()
            .setDateFormat(StringDecoder.decode(new byte[]{}, ""))
            .create();

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

}
