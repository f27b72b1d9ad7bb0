/*
 * Immutable holder pairing a string key and value with an int type, all set once in the
 * constructor.
 */
package app.launch.startup;

public final class KeyValueEntry {
    public final String key;
    public final String value;
    public final int type;

    public KeyValueEntry(String key, String value, int type) {
        super();
        this.key  = key;
        this.value = value;
        this.type   = type;
    }
}
