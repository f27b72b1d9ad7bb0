/*
 * Five log methods, one per level, each taking an int and a string.
 */
package lib.logging.core.api;

public interface Logger2 {
    void logVerbose(int i, String str);

    void logDebug(int i, String str);

    void logInfo(int i, String str);

    void logWarning(int i, String str);

    void logError(int i, String str);
}
