package app.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class LruCacheTest {

    @Test
    public void theLeastRecentlyUsedGoesFirstAndAnOversizedValueIsRefused() {
        List<String> evicted = new ArrayList<>();
        LruCache<String, String> cache = new LruCache<String, String>(3) {
            @Override
            public void onItemEvicted(String key, String item) {
                evicted.add(key);
            }
        };
        cache.put("a", "1");
        cache.put("b", "2");
        cache.put("c", "3");
        cache.get("a");
        cache.put("d", "4");

        assertEquals("[b]", evicted.toString());
        assertNull(cache.get("b"));
        assertEquals("1", cache.get("a"));

        LruCache<String, String> tiny = new LruCache<>(1);
        assertNull(tiny.put("k", "v"));
        assertNull(tiny.get("k"));
    }
}
