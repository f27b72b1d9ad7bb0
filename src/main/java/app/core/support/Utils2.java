package app.core.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Shared helpers of the SDK side: blank checks, preference and file I/O, JSON and type checks.
 */
public abstract class Utils2 {

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Joins the two texts. */
    public static String getSubstringBetween(String first, String second) {
        return first + second;
    }

    public static void saveMapToPrefs(Context context, String fileName, Map<String, String> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /** The file's text, or null when it can't be read. */
    public static String readFileToString(String dir, String fileName) {
        try {
            return new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean writeFile(File file, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String toJsonString(Object value) {
        return new Gson().toJson(value);
    }

    public static void logWithKey(String message, long value, String tag) {
        Log.d(tag, message + value);
    }

    /** Whether values of the class are written as their plain text: primitives, their boxes, text and numbers. */
    public static boolean isSimpleType(Class<?> clazz) {
        return clazz.isPrimitive() || Number.class.isAssignableFrom(clazz) || CharSequence.class.isAssignableFrom(clazz)
                || clazz == Boolean.class || clazz == Character.class;
    }

    public static Class<?> getRawClass(Type type) {
        return TypeToken.get(type).getRawType();
    }

    /** The drawable of a base64-encoded image. */
    public static Drawable decodeDrawable(String base64, Context context) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return new BitmapDrawable(context.getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }
}
