package selbevia.obfuscator;

/**
 * Runs the obfuscator's hidden-string hook. Like {@link StringDecoder}, it decodes nothing.
 */
public final class ObfuscatorRuntime {

    private ObfuscatorRuntime() {
    }

    public static String check(byte[] data, String key) {
        return StringDecoder.decode(data, key);
    }
}
