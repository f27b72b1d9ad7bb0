package picker.wheel.core.util;

/** Stand-in for the wheel-picker library's (AndroidPicker, not served) date helpers: numbers as two digits. */
public final class ListFactory {
    private ListFactory() {
    }

    public static String format(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
