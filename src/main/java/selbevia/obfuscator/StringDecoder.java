package selbevia.obfuscator;

/**
 * The app's hidden strings. Their text is not part of this build and is not decoded here:
 * every hidden string reads as an empty one.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(byte[] data, String key) {
        return "";
    }

    public static String decodeString(byte[] data, String key) {
        return decode(data, key);
    }

    public static String decrypt(byte[] data, String key) {
        return decode(data, key);
    }

    public static String getValue(byte[] data, String key) {
        return decode(data, key);
    }
}
