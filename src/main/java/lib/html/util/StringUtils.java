package lib.html.util;

/**
 * String helpers of the HTML code.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The parts joined, the separator between each two. */
    public static String join(String[] parts, String separator) {
        return String.join(separator, parts);
    }
}
