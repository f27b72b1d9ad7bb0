/*
 * Fixed lookup of two codes to replacement codes, filled by an instance initializer each time a
 * map is constructed.
 */
package app.webbridge.util;

import java.util.HashMap;

public final class CodeMap extends HashMap<String, String> {
    {
        put("04", "22");
        put("02", "10");
    }
}
