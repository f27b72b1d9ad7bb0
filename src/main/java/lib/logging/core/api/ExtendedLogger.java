package lib.logging.core.api;

public interface ExtendedLogger extends LogBase {
    /**
     * Adds a five-string event entry on top of what LogBase declares.
     */
    void logEvent(String category, String action, String label, String value, String extra);
}
