/*
 * Bounded key-value cache that evicts the least recently used entries once the total size of
 * stored values exceeds maxSize. Sizes come from getSize, which is 1 per value by default, so by
 * default the limit counts entries. Subclasses can override getSize to weigh values and
 * onItemEvicted to react to removals.
 */
package app.util.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K, V> {
    // Access-ordered, so iteration starts at the least recently used entry.
    public final Map<K, V> map = new LinkedHashMap<K, V>(100, 0.75f, true);
    public final long initialMaxSize;
    public long maxSize;
    public long currentSize;

    public LruCache(long size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    /**
     * Removes all values from the cache.
     */
    public void evictAll() {
        evictTo(0);
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public final void trimToSize() {
        evictTo(maxSize);
    }

    public synchronized long getMaxSize() {
        return maxSize;
    }

    public synchronized V put(K key, V result) {
        final int resultSize = getSize(result);
        // A value whose size is at least maxSize is reported through onItemEvicted and never
        // stored; with default sizes and a maxSize of 1, every put is rejected this way.
        if (resultSize >= maxSize) {
            onItemEvicted(key, result);
            return null;
        }
        if (result != null) {
            currentSize += resultSize;
        }
        V current = map.put(key, result);
        if (current != null) {
            currentSize -= getSize(current);
            if (!current.equals(result)) {
                onItemEvicted(key, current);
            }
        }
        trimToSize();
        return current;
    }

    public synchronized V remove(K key) {
        V value = map.remove(key);
        if (value != null) {
            currentSize -= getSize(value);
        }
        return value;
    }


    /**
     * Repeatedly removes the first entry in access order, which is the least recently used, until
     * currentSize is at most targetSize. Each removal calls onItemEvicted, which remove() does not
     * do.
     */
    public synchronized void evictTo(long targetSize) {
        while (currentSize > targetSize) {
            Iterator<Map.Entry<K, V>> iter = map.entrySet().iterator();
            Map.Entry<K, V> toRemove = iter.next();
            V value = toRemove.getValue();
            currentSize -= getSize(value);
            K key = toRemove.getKey();
            iter.remove();
            onItemEvicted(key, value);
        }
    }

    public int getSize(V item) {
        return 1;
    }

    public void onItemEvicted(K key, V item) {
    }
}
