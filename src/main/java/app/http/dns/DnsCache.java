/*
 * Process-wide, thread-safe map from hostname to its last resolved address.
 */
package app.http.dns;

import java.util.concurrent.ConcurrentHashMap;

public abstract class DnsCache {
    public static ConcurrentHashMap<String, DnsCacheEntry> cache = new ConcurrentHashMap<>();
}
