/*
 * Declares typed setters that store string, boolean or int values under string keys.
 */
package app.ixmetix.api;

public interface StatBundle {
    void putString(String str, String str2);

    void putBoolean(String str, boolean z);

    void putInt(String str, int i);
}
