package ListBuilder.store;

import java.util.HashMap;

/**
 * The request parameters that the map and favorite screens build: a plain hash map of names to
 * values.
 */
public class FavoriteStore<K, V> extends HashMap<K, V> {
}
