package common.util;

import android.database.Cursor;

/**
 * Text checks, and column look-ups that also find a column whose name came back quoted in backticks.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isValid(String text) {
        return !isBlank(text);
    }

    /** The column's index, or -1. */
    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index >= 0 ? index : cursor.getColumnIndex("`" + name + "`");
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = getColumnIndex(cursor, name);
        return index >= 0 ? index : cursor.getColumnIndexOrThrow(name);
    }
}
