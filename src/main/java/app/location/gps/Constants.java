/*
 * Holds one int constant, set to 0 in a static block that also calls StringDecoder.decode and
 * discards the result.
 */
package app.location.gps;

import selbevia.obfuscator.StringDecoder;

/**
 * 常量
 */
public abstract class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(new byte[]{}, "");
    }
}
