/*
 * Runs two whole-string checks of a rule against decoded patterns: one pattern is stored in the
 * static pattern field when the class loads, and the other is compiled on each call.
 */
package app.shop.helper;

import java.util.regex.Pattern;

import selbevia.obfuscator.StringDecoder;

public abstract class RegexUtils {

    public static final String pattern;

    static {
        StringDecoder.decode(new byte[]{}, "");
        pattern = StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    public static boolean matchesPattern(String rule) {
        // Pattern.matches needs the entire input to match; a null rule throws.
        return Pattern.matches(pattern, rule);
    }

    public static boolean matchesFormat(String rule) {
        // This is also a whole-input match, unlike the search in OrderUtils.containsMatch.
        return Pattern.compile(StringDecoder.decode(new byte[]{}, "")).matcher(rule).matches();
    }

}
