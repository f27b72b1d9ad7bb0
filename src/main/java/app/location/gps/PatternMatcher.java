/*
 * Decodes regular expression strings once in its static initializer and offers two checks that
 * test whether a whole input string matches one of them. Several decoded values in the initializer
 * are not stored.
 */
package app.location.gps;

import java.util.regex.Pattern;

import selbevia.obfuscator.StringDecoder;

public abstract class PatternMatcher {
    public static final String firstPattern;
    public static final String secondPattern;
    public static final String thirdPattern;

    static {
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{},
                "");
        firstPattern = StringDecoder.decode(new byte[]{},
                "");
        secondPattern = StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        thirdPattern = StringDecoder.decode(new byte[]{},
                "");
    }

    public static boolean matchesFirstPattern(String s){
        // Pattern.matches compiles the expression on every call and succeeds only when the entire
        // string matches, not just a substring; a null input throws NullPointerException.
        return Pattern.matches(firstPattern, s);
    }

    public static boolean matchesSecondPattern(String s){
        // Tests against thirdPattern under the same whole-string rule.
        return Pattern.matches(thirdPattern, s);
    }
}
