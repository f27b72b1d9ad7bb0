package runtime.jvm.internal;

import java.util.Objects;

/**
 * The app's null-safe comparisons, null checks and string joins (the ones its Kotlin code compiles to).
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isSame(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isSameText(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Joins a text and a value, a null text reading "null", as Kotlin's string plus does. */
    public static String concat(String text, Object value) {
        return text + value;
    }

    public static String stringPlus(String text, Object value) {
        return concat(text, value);
    }

    public static String getOrDefault(String text, Object value) {
        return concat(text, value);
    }

    public static String padZero(String text, Object value) {
        return concat(text, value);
    }

    public static String formatValue(String text, Object value) {
        return concat(text, value);
    }

    public static String log(String text, Object value) {
        return concat(text, value);
    }

    public static String checkParameter(String text, Object value) {
        return concat(text, value);
    }

    public static String checkSize(String text, Object value) {
        return concat(text, value);
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    public static String defaultIfNull(String value, String fallback) {
        return orDefault(value, fallback);
    }

    public static String valueOrEmpty(String value, String fallback) {
        return orDefault(value, fallback);
    }

    public static String valueOrDefault(String value, String fallback) {
        return orDefault(value, fallback);
    }
}
