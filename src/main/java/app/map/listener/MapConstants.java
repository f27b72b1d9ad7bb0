/*
 * Holds static values created when the class first loads: a shared MapWalkRouteHolder and three
 * fixed lists of strings. The static block runs a series of decoder calls whose results are not
 * kept, so its only effect is whatever those calls do. The fields have no other initialisation
 * path, so callers reach them only through the class name. Kotlin's listOf builds each list from
 * its array in the order the entries are written.
 */
package app.map.listener;

import java.util.List;

import selbevia.obfuscator.StringDecoder;

public abstract class MapConstants {

    static {
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{},
                "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
    }

    /**
     * Created once with a null argument at class load; every reference to MapConstants.INSTANCE
     * gets this same object.
     */
    public static final MapWalkRouteHolder INSTANCE = new MapWalkRouteHolder(null);

    /**
     * Five entries, each produced by a decoder call at class load; list order follows the order
     * written here.
     */
    public static final List<String> ROUTE_TYPES = kotlin.collections.CollectionsKt.listOf(new String[]{
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{},
            ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")
    });

    /**
     * Three entries, built the same way and fixed once the class has loaded.
     */
    public static final List<String> SEARCH_TYPES = kotlin.collections.CollectionsKt.listOf(new String[]{
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")
    });

    /**
     * Two entries, built the same way as the lists above.
     */
    public static final List<String> ALIAS_TYPES = kotlin.collections.CollectionsKt.listOf(new String[]{
            StringDecoder.decode(new byte[]{}, ""),
            StringDecoder.decode(new byte[]{}, "")
    });

}
