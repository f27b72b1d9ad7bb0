/*
 * One cached answer: the address string and the time it was stored, in epoch milliseconds.
 */
package app.http.dns;

public final class DnsCacheEntry {
    public String ip;
    public long timestamp;

    public DnsCacheEntry(String str, long j) {
        this.ip = str;
        this.timestamp = j;
    }
}
