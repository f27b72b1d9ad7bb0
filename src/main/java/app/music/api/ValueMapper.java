/*
 * Two lookups translate a name into a short code by exact, case-sensitive match against three
 * known names each. Each lookup returns an empty string when nothing matches.
 */
package app.music.api;

import selbevia.obfuscator.StringDecoder;

/**
 * 将名称映射为对应的简写编码，无匹配时返回空字符串。
 */
public abstract class ValueMapper {
    public static final String mapPlatformName(String platformName) {
        StringDecoder.decode(new byte[]{}, "");
        // The hash code narrows the name to at most one candidate, and equals then confirms it,
        // because different strings can share a hash. A null name throws NullPointerException
        // here.
        int hashCode = platformName.hashCode();
        if (hashCode != 2592) {
            if (hashCode != 103145323) {
                if (hashCode == 595922178
                        && platformName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    return StringDecoder.decode(new byte[]{},
                            "");
                }
            } else if (platformName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                return StringDecoder.decode(new byte[]{}, "");
            }
        } else if (platformName.equals(StringDecoder.decode(new byte[]{}, ""))) {
            return StringDecoder.decode(new byte[]{}, "");
        }
        return "";
    }

    public static final String mapSourceName(String sourceName) {
        StringDecoder.decode(new byte[]{}, "");
        // Uses the same hash-then-equals lookup as mapPlatformName with its own three names. For
        // example, a name with hash 841092 is compared only against the candidate in the final
        // else branch.
        int hashCode = sourceName.hashCode();
        if (hashCode != 841092) {
            if (hashCode != 3716829) {
                if (hashCode == 691712364 && sourceName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                    return StringDecoder.decode(new byte[]{}, "");
                }
            } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, ""))) {
                return StringDecoder.decode(new byte[]{}, "");
            }
        } else if (sourceName.equals(StringDecoder.decode(new byte[]{}, ""))) {
            return StringDecoder.decode(new byte[]{}, "");
        }
        return "";
    }
}
